/*
 * Shows entries from a list of MainItemModel with an icon, a background, a title and a description
 * per row, and forwards row taps to MainItemsClickListener as an index. It works like
 * HomeItemsAdapter, except that the icon is loaded through Glide.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemHomeItemsLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MainItemsClickListener
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.MainItemModel

class MediaItemsAdapter (
    private val context: Context,
    private val listener: MainItemsClickListener
) : ListAdapter<MainItemModel, MediaItemsAdapter.HomeViewHolder>(DiffUtil()) {

    inner class HomeViewHolder(val binding: ItemHomeItemsLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding = ItemHomeItemsLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val currentItem = getItem(position)

        holder.binding.apply {
            // Glide loads imageRes, a resource id as in HomeItemsAdapter, into the icon view
            // asynchronously, while the background is still set directly.
            Glide.with(context).load(currentItem.imageRes).into(imgItemImage)
            imgItemImageBg.setImageResource(currentItem.imgBg)
            txtItemText.text = currentItem.title
            txtItemDescription.text = currentItem.details
        }

        holder.itemView.setOnClickListener {
            // The index is the one bound with the row, not one looked up at tap time.
            listener.onItemClick(position)
        }
    }

    /**
     * The name shadows androidx DiffUtil, hence the full package on the supertype. Rows match by
     * id and count as changed whenever equals says they differ.
     */
    class DiffUtil: androidx.recyclerview.widget.DiffUtil.ItemCallback<MainItemModel>() {
        override fun areItemsTheSame(oldItem: MainItemModel, newItem: MainItemModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MainItemModel, newItem: MainItemModel): Boolean {
            return oldItem == newItem
        }
    }
}
