/*
 * A RecyclerView ListAdapter that shows stored junk rows, each with a file name, a formatted size,
 * a fixed file icon and a checkbox. Rows are diffed by id and content. On bind, the checkbox takes
 * the row's stored isSelect flag. Toggling it writes the new flag to storage by file path through
 * vm. It also adds or removes the bean at the same position in viewModel's junk list, but only if
 * that list does not already match the new state. Two private helpers find an installed app's
 * package by its label and load its icon.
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
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists stored APK junk rows (or, given another category's beans, that category's rows). Ticking a
 * row updates both the stored selection and the junk list held by viewModel.
 */
open class ApkJunkListAdapterCleaner(
    private val activity: Activity,
    private val viewModel: VirusMainViewModelCleaner,
    val vm: RoomViewModelCleaner,
    private val beans: List<JunkChildBeanCleaner> = JunkChildBeanClassCleaner.apkBeans
) :
    ListAdapter<RoomDataClassCleaner, ApkJunkListAdapterCleaner.ViewHolder>(
        DiffUtil()
    ) {
    lateinit var mainViewHolder: ViewHolder
    val TAG = "Apk_Junk_List_Ada"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Passing parent gives the row the right layout params, and attachToRoot stays false
        // because RecyclerView adds the view itself.
        val view =
            LayoutInflater.from(activity).inflate(R.layout.junk_video_item_layout, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
        // bind registers the listener before this line runs. So when a recycled box's state
        // differs from isSelect, this assignment fires the listener, and the isItemInList checks
        // keep that from adding a bean twice.
        holder.itemCB.isChecked = current.isSelect
    }

    /**
     * A row keeps its identity while its id is unchanged, and it is redrawn when equals reports
     * any other difference.
     */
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

    /**
     * The holder is inner so that bind and the listener can reach activity, viewModel, vm and
     * beans.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val fileTitleTV = view.findViewById<TextView>(R.id.junkTitleTV)
        private val fileSizeTV = view.findViewById<TextView>(R.id.junkSizeTV)
        val fileIV = view.findViewById<ImageView>(R.id.junkIV)
        val itemCB = view.findViewById<CheckBox>(R.id.itemCB)
        fun bind(item: RoomDataClassCleaner) {
            fileTitleTV.text = item.fileName
            // Turns a byte count into a short unit string such as kB or MB, using the activity's
            // locale.
            fileSizeTV.text = Formatter.formatFileSize(activity, item.junkListSize)

            // Every row gets the same drawable whatever the item is, so this icon does not depend
            // on the row.
            Glide.with(activity).load(R.drawable.icon_files).placeholder(R.drawable.icon_files)
                .into(fileIV)
            // Looks up the bean by adapter position, so beans must be in the same order as this
            // adapter's list.
            itemCB.setOnCheckedChangeListener { _, isChecked ->

                try {
                    if (isChecked) {
                        // Only an unticked-to-ticked change for a bean not yet held writes to
                        // storage and adds it. This keeps storage and the junk list in step.
                        if (viewModel.isItemInList(beans[adapterPosition] as JunkChildBeanCleaner)
                                .not()
                        ) {
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)

                            viewModel.setJunkList(
                                beans[adapterPosition] as JunkChildBeanCleaner
                            )

                        }
                    } else {
                        // The reverse of the branch above: storage is cleared and the bean removed
                        // only when viewModel still holds it.
                        if (viewModel.isItemInList(
                                beans[adapterPosition] as JunkChildBeanCleaner)
                        ) {
                            vm.updateIsSelectedWithPath(isChecked, item.filePath)

                            viewModel.removeJunkItem(beans[adapterPosition] as JunkChildBeanCleaner)

                        }
                    }
                } catch (e: Exception) {
                    // This catches, for example, an adapterPosition of -1 after removal, or a
                    // beans list shorter than the adapter's list. The box stays toggled while
                    // neither storage nor the list changes.
                    Log.e(TAG, "Selection change not applied at position $adapterPosition", e)
                }

            }
        }

    }
    /**
     * Walks installed packages on the IO dispatcher and compares each label exactly with appName.
     * The first match ends the loop.
     */
    private fun getPackageNameFromAppName(appName: String) {

        CoroutineScope(Dispatchers.IO).launch {
            val packageManager = activity.packageManager
            val installedPackages = packageManager.getInstalledPackages(0)
            for (packageInfo in installedPackages) {
                try {
                    // A package whose label cannot be read is skipped by the empty catch, and the
                    // scan goes on.
                    val appLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()
                    if (appName == appLabel) {
                        val packageName = packageInfo.packageName
                        Log.d(TAG, "getPackageNameFromAppName: Package Name: $packageName")
                        getAppIconByPackageName(activity, packageName)
                        withContext(Dispatchers.Main) {}
                        break
                    }
                } catch (_: Exception) {
                }
            }

        }
    }

    /**
     * Returns the package's icon, or null when the package manager does not know packageName.
     */
    private fun getAppIconByPackageName(context: Context, packageName: String): Drawable? {
        val packageManager = context.packageManager
        var appIcon: Drawable? = null

        try {
            // Get the application info for the package name
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)

            // Retrieve the app icon
            appIcon = packageManager.getApplicationIcon(applicationInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            // Handle the case where the package name is not found
            e.printStackTrace()
        }

        return appIcon
    }
}
