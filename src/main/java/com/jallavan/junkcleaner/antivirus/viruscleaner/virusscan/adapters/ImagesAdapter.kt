/*
 * Lists image files with a thumbnail, file name, size and a selection checkbox, and reports each
 * selection change to OnClickListener. The selection lives in each ImageCleaner's isSelected
 * field, which the checkbox writes and rebinding reads back.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemImageBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.ImageCleaner

class ImagesAdapter() : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {
    private var listener:OnClickListener?=null
    /**
     * Only the three-argument constructor sets images and context. The adapter must be built with
     * it, since the lateinit fields are read when it binds or counts rows.
     */
    private lateinit var images: ArrayList<ImageCleaner>
    private lateinit var context: Context
    constructor(
        context:Context,
        images: ArrayList<ImageCleaner>,
        listener: OnClickListener,
    ):this(){
        this.images=images
        this.context=context
        this.listener=listener
    }
    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val binding= ItemImageBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(position!= RecyclerView.NO_POSITION) {
            val currentImage: ImageCleaner = images[position]
            holder.binding.apply {
                Glide.with(context).load("file://${currentImage.path}").into(acivFolder)
                // The name is the last path segment, so /storage/DCIM/a.jpg gives a.jpg, and a
                // path with no slash is shown whole.
                actvName.text = currentImage.path.split("/")[currentImage.path.split("/").size-1]
                // size is a string. A numeric value is formatted as a readable file size, and
                // anything else is shown as is.
                actvSize.text=currentImage.size.toLongOrNull()?.let { Formatter.formatFileSize(context, it) } ?: currentImage.size
                // The listener is attached before isChecked is restored. On a reused row whose box
                // holds the other state, restoring it fires onClick with this image's own
                // selection.
                accbSelected.setOnCheckedChangeListener { compoundButton, isChecked ->
                    currentImage.isSelected=isChecked
                    listener?.onClick(currentImage,currentImage.isSelected)
                }
                accbSelected.isChecked=currentImage.isSelected
                // A row tap toggles the box, which goes through the checked-change listener above.
                root.setOnClickListener {
                    accbSelected.isChecked=!accbSelected.isChecked
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    interface OnClickListener{
        fun onClick(image: ImageCleaner, isSelected: Boolean)
    }
}
