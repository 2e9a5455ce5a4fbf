/*
 * Lists trash files with a name, a size and a selectable checkbox, and reports each selection
 * change to an OnTrashFileClickListener. The adapter only creates holders and passes the item at
 * each position to TrashViewHolder.bind, which does all the view work. bind picks the row icon
 * from the MIME type of the file's extension. A checkbox change writes isSelected back into the
 * TrashFileCleaner before the listener is told, so the models hold the current selection. Tapping
 * the row toggles the checkbox, so row taps and checkbox taps reach the listener the same way.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.app.Activity
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemTrashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.TrashFileCleaner
import java.util.ArrayList

class TrashAdapterCleaner(
    private val activity: Activity,
    private val trashFileCleaners: ArrayList<TrashFileCleaner>,
    private val listener: OnTrashFileClickListener
) : RecyclerView.Adapter<TrashAdapterCleaner.TrashViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrashViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_trash, parent, false)
        return TrashViewHolder(itemView, activity, listener)
    }

    override fun onBindViewHolder(holder: TrashViewHolder, position: Int) {
        val trashFileCleaner = trashFileCleaners[position]
        holder.bind(trashFileCleaner)
    }

    override fun getItemCount(): Int {
        return trashFileCleaners.size
    }

    class TrashViewHolder(
        itemView: View,
        private val activity: Activity,
        private val listener: OnTrashFileClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemTrashBinding.bind(itemView)

        fun bind(trashFileCleaner: TrashFileCleaner) {
            // A holder with no layout position is not bound at all.
            if (layoutPosition == -1) return

            with(binding) {
                actvName.text = trashFileCleaner.file.name

                // The MIME type is looked up from the file extension only; an unknown extension
                // gives null and shows the default file icon.
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(trashFileCleaner.file.extension)
                // Any Glide load still pending from the item this recycled view showed before is
                // cancelled. The trash icon is then set as the default, so unknown or non-media
                // types show it.
                Glide.with(activity as Context).clear(acivTrashFile)
                acivTrashFile.setImageResource(R.drawable.ic_trash_file_)
                // For example, photo.jpg maps to image/jpeg and gets a Glide thumbnail, song.mp3
                // maps to audio/mpeg and gets the music icon, and notes.txt maps to text/plain and
                // keeps the trash icon. Video files are also loaded from their path by Glide, with
                // the invalid-image icon if the load fails.
                if (mimeType != null) {
                    if (mimeType.startsWith("image/")) {
                        Glide.with(activity as Context)
                            .load(trashFileCleaner.file.path)
                            .error(R.drawable.ic_invalid_image_)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(acivTrashFile)
                    } else if (mimeType.startsWith("audio/")) {
                        acivTrashFile.setImageResource(R.drawable.music_files)
                    } else if (mimeType.startsWith("video/")) {
                        Glide.with(activity as Context)
                            .load(trashFileCleaner.file.path)
                            .error(R.drawable.ic_invalid_image_)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(acivTrashFile)
                    }
                }

                // The byte count from file.length() is turned into a readable size string for the
                // activity's locale.
                actvSize.text = Formatter.formatFileSize(activity, trashFileCleaner.file.length())

                // The listener is replaced before isChecked is set. Restoring a recycled row's
                // checkbox therefore writes only to this item and never to the item the view
                // showed before. If the checkbox state changes, this item's own unchanged
                // selection is reported to the listener.
                cbSelected.setOnCheckedChangeListener { _, isChecked ->
                    trashFileCleaner.isSelected = isChecked
                    listener.onTrashFileClick(trashFileCleaner, trashFileCleaner.isSelected)
                }

                binding.cbSelected.isChecked = trashFileCleaner.isSelected

                root.setOnClickListener {
                    // This toggles the checkbox rather than the model, so the change goes through
                    // the checkbox listener above and is written back and reported there.
                    binding.cbSelected.isChecked = !binding.cbSelected.isChecked
                }
            }
        }
    }

    interface OnTrashFileClickListener {
        fun onTrashFileClick(trashFileCleaner: TrashFileCleaner, isSelected: Boolean)
    }
}
