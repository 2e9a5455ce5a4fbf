/*
 * Shows app icons from a list the adapter owns. Callers fill it with setList or add one app at a
 * time with addData. The view type decides which holder is created, so binding only checks the
 * holder's class. Rows before index 80 use the icon layout and load AppInfo.icon with Glide, and
 * every row from 80 onward uses the ellipsis layout, which binds nothing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.AppInfo

class ScanningServiceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        private const val IMAGE = 0
        private const val ELLIPSIS = 1
    }

    /**
     * setList copies items into this list, so it never holds the caller's list itself.
     */
    private val data = mutableListOf<AppInfo>()

    class ImageHolder(view: View): RecyclerView.ViewHolder(view) {
        var ivImage: ImageView = view.findViewById(R.id.iv_image)
    }

    class EllipsisHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            IMAGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_service, parent, false)
                ImageHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_ellipsis, parent, false)
                EllipsisHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageHolder -> {
                // The launcher icon is shown while the icon loads and stays if the load fails.
                Glide.with(holder.itemView.context)
                    .load(data[position].icon)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.ivImage)
            }
            is EllipsisHolder -> {
            }
        }
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(data: List<AppInfo>?) {
        this.data.clear()
        this.data.addAll(data!!)
        // The whole content is replaced, so one full refresh is reported instead of item ranges.
        notifyDataSetChanged()
    }

    fun addData(data: AppInfo) {
        this.data.add(data)
        // The new item is reported as inserted at the last index.
        notifyItemInserted(this.data.size - 1)
    }

    /**
     * Returns the adapter's own list behind a read-only type, so it reflects later setList and
     * addData calls.
     */
    fun getData(): List<AppInfo> = data

    /**
     * For example, with 85 apps positions 0 to 79 are IMAGE and positions 80 to 84 are ELLIPSIS.
     */
    override fun getItemViewType(position: Int) = if (position >= 80) ELLIPSIS else IMAGE
}
