/*
 * Shows residual junk entries in a RecyclerView list and keeps selection state in step with each
 * row's checkbox. For each entry it also looks for an installed app whose label matches the
 * entry's name and shows that app's icon. Items arrive through ListAdapter's diffing; each bind
 * sets the title, the size and a default icon, then may swap in the app's icon. Checking or
 * unchecking a row adds or removes the residualBeans entry at that position in the main view
 * model's junk list. Only when that list actually changes does it write the new flag to the Room
 * view model by path.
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

class ResidualJunkListAdapterCleaner(
    private val activity: Activity,
    private val viewModel: VirusMainViewModelCleaner,
    private val vm: RoomViewModelCleaner
) :
    ListAdapter<RoomDataClassCleaner, ResidualJunkListAdapterCleaner.ViewHolder>(DiffUtil()) {
    lateinit var mainViewHolder: ViewHolder
    val TAG = "Residual_Junk_List_Ada"

    /**
     * The id decides whether two rows are the same entry, and equals on the whole item decides
     * whether that row must be redrawn.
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
        // Must be assigned before bind runs, because bind calls getPackageNameFromAppName, which
        // writes into mainViewHolder; an unassigned lateinit would throw on the first bind.
        mainViewHolder = holder
        val item = getItem(position)
        holder.bind(item)
        // bind has already attached the new listener, so if this changes the box's state the
        // listener fires and applies the add or remove plus the database write for item.isSelect.
        // If the box already shows that state, no callback runs.
        holder.itemCB.isChecked = item.isSelect
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fileTitleTV: TextView = itemView.findViewById(R.id.junkTitleTV)
        private val fileSizeTV: TextView = itemView.findViewById(R.id.junkSizeTV)
        val fileIV: ImageView = itemView.findViewById(R.id.junkIV)
        val itemCB: CheckBox = itemView.findViewById(R.id.itemCB)

        fun bind(item: RoomDataClassCleaner) {

            fileTitleTV.text = item.fileName
            fileSizeTV.text = Formatter.formatFileSize(activity, item.junkListSize)

            // This default icon stays unless the lookup on the next step finds a matching app.
            Glide.with(activity)
                .load(R.drawable.icon_files)
                .placeholder(R.drawable.icon_files)
                .into(fileIV)

            // Scans all installed packages on every bind; when no label matches, the default icon
            // stays.
            getPackageNameFromAppName(item.fileName)



            itemCB.setOnCheckedChangeListener { button, isChecked ->
                try {
                    // Unlike the download list, there is no size check here, so entries of any
                    // size can be selected.
                    if (isChecked) {
                        // residualBeans is indexed by adapterPosition and must keep the adapter
                        // list's order. Any exception, including a bad index, is logged by the
                        // catch.
                        if (!viewModel.isItemInList(JunkChildBeanClassCleaner.residualBeans[adapterPosition])) {
                            // The database flag is written only when the bean is not yet in the
                            // list, so checking an already listed entry leaves both stores
                            // unchanged.
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)
                            viewModel.setJunkList(JunkChildBeanClassCleaner.residualBeans[adapterPosition])
                        }
                    } else {
                        // Unchecking an entry whose bean is absent changes neither the list nor
                        // the database flag.
                        if (viewModel.isItemInList(JunkChildBeanClassCleaner.residualBeans[adapterPosition])) {
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)
                            viewModel.removeJunkItem(JunkChildBeanClassCleaner.residualBeans[adapterPosition])
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Selection change not applied at position $adapterPosition", e)
                }
            }
        }
    }

    // Finds the first installed app whose label equals appName and shows its icon.
    private fun getPackageNameFromAppName(appName: String?) {
        // Unlike the download adapter's version, nothing is caught here, so an exception from the
        // package manager propagates into bind.
        val pm = activity.packageManager

        for (packageInfo in pm.getInstalledPackages(0)) {
            if (appName == pm.getApplicationLabel(packageInfo.applicationInfo).toString()) {
                val packageName = packageInfo.packageName
                Log.d(TAG, "getPackageNameFromAppName: Package Name: $packageName")
                // Cancels Glide's pending load of the default icon on this view first, so that
                // load cannot finish later and cover the app icon set just below.
                Glide.with(activity).clear(mainViewHolder.fileIV)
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

    /**
     * Returns the installed app's icon, or null when no package has that name; a null packageName
     * fails the !! check with an exception that is not caught here.
     */
    fun getAppIconByPackageName(context: Context, packageName: String?): Drawable? {
        var drawable: Drawable?
        val pm = context.packageManager
        try {
            val info = pm.getApplicationInfo(packageName!!, 0)
            drawable = pm.getApplicationIcon(info)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            drawable = null
        }
        return drawable
    }


}
