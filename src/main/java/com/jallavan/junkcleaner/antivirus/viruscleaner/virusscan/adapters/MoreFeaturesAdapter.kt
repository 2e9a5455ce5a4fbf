/*
 * Shows feature tiles, each with a Glide-loaded image and a title, and reports a tap on a row to
 * the MoreItemClickInterface as that row's index. The adapter keeps the ArrayList it is given
 * rather than a copy, so the row count and contents follow that list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemMoreFeaturesBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MoreItemClickInterface
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.MoreFeaturesModel
import java.util.ArrayList

class MoreFeaturesAdapter(
    val context: Context,
    val list: ArrayList<MoreFeaturesModel>,
    val listener: MoreItemClickInterface
    ) :
    RecyclerView.Adapter<MoreFeaturesAdapter.MoreFeaturesViewHolder>() {
    inner class MoreFeaturesViewHolder(val binding: ItemMoreFeaturesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreFeaturesViewHolder {
        return MoreFeaturesViewHolder(
            ItemMoreFeaturesBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: MoreFeaturesViewHolder, position: Int) {

        with(holder.binding) {
            val model = list[position]
            // Glide loads whatever imgItem holds into the row's ImageView and replaces any earlier
            // request on that view, so a recycled row does not show the previous tile's image.
            Glide.with(context).load(model.imgItem).into(imgItem)
            txtTitle.text = model.titleItem

            holder.itemView.setOnClickListener {
                // The index sent is the position captured at bind time, and the receiver uses it
                // against the same list it passed in.
                listener.onItemClickListener(position)
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
