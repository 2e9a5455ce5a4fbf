/*
 * Shows download-cache junk entries in a RecyclerView list and keeps two selection stores in step
 * with each row's checkbox. Rows arrive as RoomDataClassCleaner items through ListAdapter's
 * diffing. Binding fills in the name, the size and a fixed file icon, and sets the box from
 * isSelect. Toggling a box on an entry with a positive size writes the new state to the Room view
 * model by file path. It also adds or removes the matching downloadCacheBeans entry in the main
 * view model's junk list. The last bound holder and item are kept in mainViewHolder and
 * currentItem.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.util.Log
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
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

class DownloadListAdapterCleaner(
    private val activity: Activity,
    private val viewModel: VirusMainViewModelCleaner,
    private val vm: RoomViewModelCleaner
) :
    ListAdapter<RoomDataClassCleaner, DownloadListAdapterCleaner.ViewHolder>(DiffUtil()) {
    lateinit var mainViewHolder: ViewHolder
    val TAG = "Cache_Junk_List_Adapter"
    var currentItem: RoomDataClassCleaner? = null

    /**
     * Rows count as the same entry when their ids match, so an entry that keeps its id but changes
     * other fields is redrawn in place; the equals comparison on the whole item decides whether it
     * needs redrawing.
     */
    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<RoomDataClassCleaner>() {
        override fun areItemsTheSame(
            oldItem: RoomDataClassCleaner,
            newItem: RoomDataClassCleaner
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: RoomDataClassCleaner,
            newItem: RoomDataClassCleaner
        ): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity)
                .inflate(R.layout.junk_video_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Overwritten on every bind, so it always refers to the row bound last, not to any
        // particular row; the icon lookup further down writes into this holder.
        mainViewHolder = holder
        currentItem = getItem(position)
        holder.bind(currentItem!!)
        Log.d(TAG, "onBindViewHolder: Cache File isSelect: ${currentItem!!.isSelect}")
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fileTitleTV: TextView = itemView.findViewById(R.id.junkTitleTV)
        private val fileSizeTV: TextView = itemView.findViewById(R.id.junkSizeTV)
        val fileIV: ImageView = itemView.findViewById(R.id.junkIV)
        val itemCB: CheckBox = itemView.findViewById(R.id.itemCB)

        fun bind(item: RoomDataClassCleaner) {

            // Restores the box from the stored flag so a redrawn row shows its saved selection.
            itemCB.isChecked = item.isSelect

            fileTitleTV.text = item.fileName
            // Formatter turns the raw byte count into a short readable size string for the
            // activity's locale.
            fileSizeTV.text = Formatter.formatFileSize(activity, item.junkListSize)

            // Every row gets the same bundled file icon, and the placeholder is that same
            // drawable, so nothing else shows while it loads.
            Glide.with(activity as Context)
                .load(R.drawable.icon_files)
                .placeholder(R.drawable.icon_files)
                .into(fileIV)

            itemCB.setOnCheckedChangeListener { button, isChecked ->
                try {
                    Log.d("AdJunkFileSizeTag", "onBindViewHolder: File Size: ${item.junkListSize}")
                    Log.d(TAG, "bind: Item Path: ${item.filePath} fileName: ${item.fileName}")
                    // Entries with zero or negative size are left out of both stores: the box
                    // still toggles on screen, but neither the database flag nor the junk list
                    // changes. For example, a 0-byte entry checked by the user stays unselected in
                    // storage.
                    if (item.junkListSize > 0) {
                        // The database flag is written before the list is touched, and it is
                        // written even when the bean is already in the list.
                        vm.updateIsSelectedWithPath(isChecked, item.filePath)
                        if (isChecked) {
                            // downloadCacheBeans is indexed by adapterPosition, so it must stay in
                            // the same order as the adapter list. The isItemInList check keeps a
                            // bean from being added twice, and any exception here, including a bad
                            // index, is logged by the catch.
                            if (!viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.downloadCacheBeans[adapterPosition]
                                )
                            ) viewModel.setJunkList(JunkChildBeanClassCleaner.downloadCacheBeans[adapterPosition])
                        } else {
                            // Removal happens only when the bean is present, so unchecking an
                            // entry that was never added leaves the list alone, although the
                            // database flag above is still cleared.
                            if (viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.downloadCacheBeans[adapterPosition]
                                )
                            ) {
                                viewModel.removeJunkItem(JunkChildBeanClassCleaner.downloadCacheBeans[adapterPosition])
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Selection change not applied at position $adapterPosition", e)
                }
            }
        }
    }

    // Finds the first installed app whose label equals appName and shows its icon.
    private fun getPackageNameFromAppName(activity: Activity?, appName: String?): Unit {
        // Every exception is swallowed here, including one from an unassigned mainViewHolder, so a
        // failed lookup just leaves the current icon.
        try {
            // A null activity gives a null manager, and the method then returns without doing
            // anything.
            val pm = activity?.packageManager
            if (pm != null) {
                for (packageInfo in pm.getInstalledPackages(0)) {
                    // Labels are compared as exact strings; the first match wins and the loop
                    // stops, so later apps with the same label are ignored.
                    if (appName == pm.getApplicationLabel(packageInfo.applicationInfo)
                            .toString()
                    ) {
                        val packageName = packageInfo.packageName
                        mainViewHolder.fileIV.setImageDrawable(
                            getAppIconByPackageName(
                                activity,
                                packageName
                            )
                        )
                        break
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns the icon for packageName, or null when the context is null or the package is not
     * installed. Only NameNotFoundException is caught; anything else, such as a null name failing
     * the !! check, goes to the caller.
     */
    private fun getAppIconByPackageName(context: Context?, packageName: String?): Drawable? {
        var drawable: Drawable? = null
        try {
            val pm = context?.packageManager
            val info = pm?.getApplicationInfo(packageName!!, 0)
            if (pm != null) {
                drawable = pm.getApplicationIcon(info!!)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return drawable
    }

    /**
     * Uses the position as the id, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position reports its own view type, so a holder created for one position is only ever
     * reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
