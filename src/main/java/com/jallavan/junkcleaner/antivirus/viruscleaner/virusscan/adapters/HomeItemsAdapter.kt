/*
 * Shows menu entries from a list of MainItemModel, filling an icon, a background image, a title
 * and a description per row. Row taps reach MainItemsClickListener only as an index, so the
 * receiver must map that index back to its own list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemHomeItemsLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MainItemsClickListener
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.MainItemModel

class HomeItemsAdapter (
    private val context: Context,
    private val listener: MainItemsClickListener
) : ListAdapter<MainItemModel, HomeItemsAdapter.HomeViewHolder>(DiffUtil()) {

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
            imgItemImage.setImageResource(currentItem.imageRes)
            imgItemImageBg.setImageResource(currentItem.imgBg)
            txtItemText.text = currentItem.title
            txtItemDescription.text = currentItem.details
        }

        holder.itemView.setOnClickListener {
            // The index passed is the position captured at bind time, not one read at tap time.
            listener.onItemClick(position)
        }
    }

    /**
     * The name DiffUtil shadows the androidx class inside this adapter, so the supertype is
     * written with its full package. Rows match by id and are redrawn whenever equals reports a
     * difference.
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
