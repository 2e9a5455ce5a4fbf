/*
 * Lists videos with a thumbnail, a file name, a size and a checkbox, and keeps each VideoCleaner's
 * isSelected in step with its row. The full constructor supplies the list, the context and the
 * optional click listener. Row binding fills every view in one pass. A row tap flips the checkbox,
 * and the checkbox listener stores the new state on the model and reports it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemVideoBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.VideoCleaner
import java.util.ArrayList

class VideosAdapter : RecyclerView.Adapter<VideosAdapter.ViewHolder> {
    private lateinit var videos: ArrayList<VideoCleaner>
    private lateinit var context: Context
    private lateinit var listener: OnClickListener

    constructor() {}
    constructor(context: Context, videos: ArrayList<VideoCleaner>, listener: OnClickListener) : this() {
        this.videos = videos
        this.context = context
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == -1) return

        val video = videos[position]

        with(holder.binding) {
            Glide.with(context).load("file://" + video.thumbnail).apply(
                RequestOptions().placeholder(R.drawable.video_files)
            ).into(acivVideo)
            // The name shown is the last path segment, so /storage/Movies/clip.mp4 shows clip.mp4.
            val p = video.path.split("/")
            actvName.text = p[p.size - 1]
            // size is a string. Text that parses as a Long, such as "2048", is formatted as a
            // readable size, and any other text is shown as it stands.
            actvSize.text = video.size.toLongOrNull()?.let { Formatter.formatFileSize(context, it) } ?: video.size

            cbSelected.setOnCheckedChangeListener { _, isChecked ->
                video.isSelected = isChecked
                // The listener is only set by the full constructor.
                if (::listener.isInitialized) {
                    listener.onClick(video, video.isSelected)
                }
            }

            // The listener is replaced before this assignment, so a recycled checkbox restored
            // here updates only this video's model.
            cbSelected.isChecked = video.isSelected

            root.setOnClickListener {
                cbSelected.isChecked = !cbSelected.isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemVideoBinding.bind(itemView)
    }

    interface OnClickListener {
        fun onClick(video: VideoCleaner, isSelected: Boolean)
    }
}
