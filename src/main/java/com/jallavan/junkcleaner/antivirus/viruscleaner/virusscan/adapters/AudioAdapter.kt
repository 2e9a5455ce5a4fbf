/*
 * Shows audio files as a selectable list: each row shows the file name taken from the path, the
 * artist and a size label, plus a checkbox. Ticking the checkbox writes the new state into the
 * AudioCleaner item and passes it to the OnClickListener. Tapping a row toggles the checkbox, so
 * it goes through the same path. The audios, context and listener fields are lateinit and set only
 * by the three-argument constructor, so that constructor must be used before the adapter is bound.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemAudioBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.AudioCleaner
import java.text.DecimalFormat

class AudioAdapter() : RecyclerView.Adapter<AudioAdapter.ViewHolder>() {
    private lateinit var audios: ArrayList<AudioCleaner>
    private lateinit var context: Context
    private lateinit var listener: OnClickListener

    constructor(context: Context, audios: ArrayList<AudioCleaner>, listener: OnClickListener) : this() {
        this.context = context
        this.audios = audios
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemAudioBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val audio = audios[position]
        // Shows the text after the last "/", so "/music/a.mp3" gives "a.mp3", and a path without
        // "/" is shown whole.
        holder.binding.actvName.text = audio.path.split("/")[audio.path.split("/").size - 1]
        holder.binding.actvArtist.text = audio.artist
        // size is a string. Any value other than the localized "unknown" text is parsed with
        // toLong, so it must hold a whole byte count.
        if (audio.size != context.getString(R.string.unknown)) {
            holder.binding.actvSize.text = getStringSizeLengthFile(audio.size.toLong())
        } else {
            holder.binding.actvSize.text = context.getString(R.string.unknown)
        }

        // The listener is attached before the stored state is restored. When a reused row's
        // checkbox differs from the item, the restore also calls onClick with the stored value.
        holder.binding.cbSelected.setOnCheckedChangeListener { _, isChecked ->
            audio.isSelected = isChecked
            if (::listener.isInitialized) {
                listener.onClick(audio, audio.isSelected)
            }
        }
        holder.binding.cbSelected.isChecked = audio.isSelected
        holder.binding.root.setOnClickListener {
            holder.binding.cbSelected.isChecked = !holder.binding.cbSelected.isChecked
        }
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    /**
     * Divides in float by the largest unit below the size. For example, 1536 gives "1.50 KB" and
     * 3145728 gives "3.00 MB". Sizes under 1 KB still show in KB, so 512 gives "0.50 KB". Sizes of
     * 1024^4 bytes or more give an empty string.
     */
    private fun getStringSizeLengthFile(size: Long): String? {
        val df = DecimalFormat("0.00")
        val sizeKb = 1024.0f
        val sizeMb = sizeKb * sizeKb
        val sizeGb = sizeMb * sizeKb
        val sizeTerra = sizeGb * sizeKb
        return if (size < sizeMb) df.format(size / sizeKb)
            .toString() + " KB" else if (size < sizeGb) df.format(size / sizeMb)
            .toString() + " MB" else if (size < sizeTerra) df.format(size / sizeGb)
            .toString() + " GB" else ""
    }

    interface OnClickListener {
        fun onClick(audio: AudioCleaner, isSelected: Boolean)
    }
}
