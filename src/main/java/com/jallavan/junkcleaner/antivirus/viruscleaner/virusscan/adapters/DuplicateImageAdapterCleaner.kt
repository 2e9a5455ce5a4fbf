/*
 * Shows the images of one duplicate group in a list, with a checkbox per image that adds it to or
 * removes it from the shared selection in FileListUtilCleaner.selectedImages. Taps are handled in
 * the view holder. A checkbox tap either drops an image that is already selected or goes through
 * selectImage. Either path then syncs the checkbox to set membership and rewrites the delete
 * button label with the selected count and size. bind draws the thumbnail with Glide and reads the
 * checkbox state from that same set, so the set, not the item's isChecked flag, decides what is
 * shown. setOnClickListener must be called first, because both tap handlers do nothing while the
 * listener is null.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemDuplicateImageBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateImageCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner

/**
 * showDelete is called with true on every pass through selectImage, groupAdapter is fully redrawn
 * once on the first selection, and acbDeleteImages gets a new label after each checkbox tap.
 */
class DuplicateImageAdapterCleaner(
    private val context: Context,
private val showDelete: (Boolean) -> Unit,
    private val groupAdapter: DuplicateGroupAdapterCleaner,
    private val acbDeleteImages: AppCompatButton
) : ListAdapter<DuplicateImageCleaner, DuplicateImageAdapterCleaner.DuplicateImageViewHolder>(diffUtilCallback) {

    private var listener: OnClickListener? = null

    inner class DuplicateImageViewHolder(val binding: ItemDuplicateImageBinding) : RecyclerView.ViewHolder(binding.root) {
init {
    // RecyclerView drops these holders instead of reusing them for other rows.
    setIsRecyclable(false)
    binding.cbSelected.setOnClickListener {
        // layoutPosition is read at tap time, so the image is looked up for the row's current
        // place, and a tap while the row has no position is ignored.
        val position =  layoutPosition
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        val currentImage = getItem(position)

        if (listener != null && currentImage!=null) {
            // An image that is already selected is removed here directly, without selectImage, so
            // this path neither calls showDelete nor redraws the group list.
            if (FileListUtilCleaner.selectedImages.contains(currentImage)) {
                FileListUtilCleaner.selectedImages.remove(currentImage)
                currentImage.isChecked = false
            } else {
                selectImage(this, currentImage)
            }
            // Whichever branch ran, the checkbox ends up matching membership in the shared set.
            binding.cbSelected.isChecked = FileListUtilCleaner.selectedImages.contains(currentImage)
            // The label is the delete string plus the count and the size text from
            // getSelectedImagesSize, so two selected images give the delete string followed by 2
            // and that size in brackets.
            acbDeleteImages.text = context.getString(R.string.delete) + " ${FileListUtilCleaner.selectedImages.size} (${FileListUtilCleaner.getSelectedImagesSize(context)})"
        }
    }

    binding.root.setOnClickListener {
        val position =  layoutPosition
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        val currentImage = getItem(position)

        if (listener != null && currentImage!=null) {
             // A null name is passed on as an empty string.
             listener?.onImageClick(currentImage.name ?: "", currentImage)
        }
    }


}

        /**
         * The error drawable is shown when the path cannot be loaded, and the checkbox follows the
         * shared set rather than the item's isChecked flag.
         */
        fun bind(duplicateImageCleaner: DuplicateImageCleaner) {
            Glide.with(context)
                .load(duplicateImageCleaner.path)
                .error(R.drawable.images_files)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.acivDuplicateImage)
            // Check if the image exists in selectedImages and update the checkbox
            val isSelected = FileListUtilCleaner.selectedImages.contains(duplicateImageCleaner)
            binding.cbSelected.isChecked = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateImageViewHolder {
        val binding = ItemDuplicateImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return DuplicateImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DuplicateImageViewHolder, position: Int) {
        val currentImage = getItem(position)
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(currentImage)
        }
    }

    companion object {
        /**
         * Rows are matched by id and redrawn when any listed field differs, isChecked included, so
         * a copy with that flag flipped counts as changed content.
         */
        private val diffUtilCallback = object : DiffUtil.ItemCallback<DuplicateImageCleaner>() {
            override fun areItemsTheSame(oldItem: DuplicateImageCleaner, newItem: DuplicateImageCleaner): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DuplicateImageCleaner, newItem: DuplicateImageCleaner): Boolean {
                return oldItem.id == newItem.id && oldItem.path == newItem.path &&
                        oldItem.name == newItem.name && oldItem.mimetype == newItem.mimetype &&
                        oldItem.size == newItem.size && oldItem.dateModified == newItem.dateModified &&
                        oldItem.dateTaken == newItem.dateTaken && oldItem.finger == newItem.finger &&
                        oldItem.isValid == newItem.isValid && oldItem.isSimilar == newItem.isSimilar &&
                        oldItem.isChecked == newItem.isChecked
            }
        }
    }

    /**
     * Flips the item's isChecked flag rather than reading set membership. It then mirrors the new
     * value onto the checkbox and into the shared set, adding only when the image is absent and
     * removing only when it is present, so this path never adds an equal image twice.
     */
    private fun selectImage(holder: DuplicateImageViewHolder, currentMedia: DuplicateImageCleaner) {
        val isChecked = !currentMedia.isChecked
        holder.binding.cbSelected.isChecked = isChecked
        currentMedia.isChecked = isChecked

        // Sent on both checking and unchecking.
        showDelete(true)

        if (isChecked) {
            if (!FileListUtilCleaner.selectedImages.contains(currentMedia)) {
                FileListUtilCleaner.selectedImages.add(currentMedia)
            }
        } else {
            if (FileListUtilCleaner.selectedImages.contains(currentMedia)) {
                FileListUtilCleaner.selectedImages.remove(currentMedia)
            }
        }

        acbDeleteImages.text = context.getString(R.string.delete) + " ${FileListUtilCleaner.selectedImages.size} (${FileListUtilCleaner.getSelectedImagesSize(
            context
        )})"

        // firstTimeSelection is shared. Only the first selection after it is set true clears it
        // and redraws the whole group list, and later selections leave groupAdapter alone.
        if (FileListUtilCleaner.firstTimeSelection) {
            FileListUtilCleaner.firstTimeSelection = false
            groupAdapter.notifyDataSetChanged()
        }
    }

    interface OnClickListener {
        fun onImageClick(name: String, image: DuplicateImageCleaner)
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }
}
