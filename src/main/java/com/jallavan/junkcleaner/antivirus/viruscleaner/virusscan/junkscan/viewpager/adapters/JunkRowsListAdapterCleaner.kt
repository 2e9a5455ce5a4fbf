package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters

import android.app.Activity
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

/**
 * Lists one category's stored junk rows (the audio, document and temp tabs). Ticking a row updates
 * both the stored selection and the junk list held by viewModel.
 */
open class JunkRowsListAdapterCleaner(
    private val activity: Activity,
    private val viewModel: VirusMainViewModelCleaner,
    val vm: RoomViewModelCleaner,
    private val beans: List<JunkChildBeanCleaner>
) :
    ListAdapter<RoomDataClassCleaner, JunkRowsListAdapterCleaner.ViewHolder>(
        DiffUtil()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.junk_video_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
        // Runs after bind(), so the listener set there also sees the restored checked state.
        holder.itemCB.isChecked = current.isSelect
    }

    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<RoomDataClassCleaner>() {
        override fun areItemsTheSame(
            oldItem: RoomDataClassCleaner,
            newItem: RoomDataClassCleaner,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RoomDataClassCleaner,
            newItem: RoomDataClassCleaner,
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fileTitleTV = view.findViewById<TextView>(R.id.junkTitleTV)
        private val fileSizeTV = view.findViewById<TextView>(R.id.junkSizeTV)
        val fileIV = view.findViewById<ImageView>(R.id.junkIV)
        val itemCB = view.findViewById<CheckBox>(R.id.itemCB)

        fun bind(item: RoomDataClassCleaner) {
            fileTitleTV.text = item.fileName
            fileSizeTV.text = Formatter.formatFileSize(activity, item.junkListSize)

            Glide.with(activity).load(R.drawable.icon_files).placeholder(R.drawable.icon_files)
                .into(fileIV)
            // beans is indexed by adapter position, so it must keep this list's order.
            itemCB.setOnCheckedChangeListener { _, isChecked ->
                try {
                    val bean = beans[adapterPosition]
                    if (isChecked) {
                        if (!viewModel.isItemInList(bean)) {
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)
                            viewModel.setJunkList(bean)
                        }
                    } else {
                        if (viewModel.isItemInList(bean)) {
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)
                            viewModel.removeJunkItem(bean)
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }
}
