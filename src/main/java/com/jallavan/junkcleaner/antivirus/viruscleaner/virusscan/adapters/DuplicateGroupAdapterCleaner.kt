/*
 * Lists groups of duplicate images: each row shows a group label, a checkbox and a nested
 * four-column grid driven by a DuplicateImageAdapterCleaner. The constructor copies the given
 * groups into the adapter's own list. setOnClickListener must be called before any view holder is
 * created, because each holder hands imageListener to its inner adapter in init. The group
 * listener is optional. Checking a group reports its position, the group and the row's inner
 * adapter. bind sets FileListUtilCleaner.setFromClick to false for the whole row update and back
 * to true at the end.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemDuplicateImagesGroupBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateGroupCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner

class DuplicateGroupAdapterCleaner() :
    RecyclerView.Adapter<DuplicateGroupAdapterCleaner.DuplicateGroupViewHolder>() {

    constructor(
        context: Context,
        groups: ArrayList<DuplicateGroupCleaner>,
        acbDeleteImages: AppCompatButton,
        showDelete: (Boolean) -> Unit
    ) : this() {
        this.context = context
        this.groups.clear()
        this.groups.addAll(groups)
        this.showDelete = showDelete
        this.acbDeleteImages = acbDeleteImages
    }

    /**
     * Filled by the constructor from a copy of the caller's list, so later changes to the caller's
     * list are not seen here.
     */
    private val groups = ArrayList<DuplicateGroupCleaner>()
    private lateinit var context: Context
    private lateinit var listener: OnClickListener
    private lateinit var imageListener: DuplicateImageAdapterCleaner.OnClickListener
    private lateinit var showDelete: (Boolean) -> Unit
    private lateinit var acbDeleteImages: AppCompatButton

    inner class DuplicateGroupViewHolder(private val binding: ItemDuplicateImagesGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder creates one inner adapter and reuses it for every group bound to that row.
         * The adapter is given this outer adapter and the delete button.
         */
        val adapter = DuplicateImageAdapterCleaner(context, showDelete, this@DuplicateGroupAdapterCleaner, acbDeleteImages)

        init {
            adapter.setOnClickListener(imageListener)

            binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
                val position = layoutPosition
                // Skips the event when the holder is not placed in the list yet.
                if (position == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
                val group = groups[position]
                // The group is reported only when a listener is set.
                if (this@DuplicateGroupAdapterCleaner::listener.isInitialized) {
                    listener.onGroupChecked(position, group, isChecked, adapter)
                }
            }
        }

        fun bind(duplicateGroupCleaner: DuplicateGroupCleaner) {
            FileListUtilCleaner.setFromClick(false)
            binding.actvGroupName.text =
                context.getString(R.string.group) + " " + (groups.indexOf(duplicateGroupCleaner) + 1)
            binding.rvDuplicateImages.setHasFixedSize(true)
            binding.rvDuplicateImages.itemAnimator = null
            binding.rvDuplicateImages.layoutManager = GridLayoutManager(context, 4)
            binding.rvDuplicateImages.adapter = adapter
            // Clears the check on the group's first image before the list is submitted. This needs
            // at least one image in the group.
            duplicateGroupCleaner.duplicateImageCleaners[0].isChecked =
                (false)
            adapter.submitList(duplicateGroupCleaner.duplicateImageCleaners)
            // Restores the group's checkbox from selectedGroups. If the value differs from the
            // reused row's state, the listener from init runs while the setFromClick flag is still
            // false.
            binding.cbSelected.isChecked =
                (FileListUtilCleaner.selectedGroups.contains(duplicateGroupCleaner))
            FileListUtilCleaner.setFromClick(true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DuplicateGroupViewHolder {
        return DuplicateGroupViewHolder(
            ItemDuplicateImagesGroupBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: DuplicateGroupViewHolder,
        position: Int
    ) {
        holder.bind(groups[position])
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    fun setOnClickListener(
        listener: OnClickListener,
        imageListener: DuplicateImageAdapterCleaner.OnClickListener
    ) {
        this.listener = listener
        this.imageListener = imageListener
    }

    interface OnClickListener {
        fun onGroupChecked(
            position: Int,
            group: DuplicateGroupCleaner,
            state: Boolean,
            duplicateImageAdapterCleaner: DuplicateImageAdapterCleaner
        )
    }
}
