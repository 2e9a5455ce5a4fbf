/*
 * Shows one row per stored package with the app's label, icon and a checkbox bound to the row's
 * isBlocked flag. Toggling the box writes the new value into the row object and, through
 * NotificationViewModel.updatePackage, to storage. Rows arrive via submitList, and the nested
 * DiffUtil decides which rows moved or changed. Labels and icons are looked up from PackageManager
 * at bind time and are not held in the model.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemAllAppsLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.AppsPackagesModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationViewModel

class AllAppsAdapter(private val activity: Activity, private val notificationVM: NotificationViewModel) :
    ListAdapter<AppsPackagesModel, AllAppsAdapter.ViewHolder>(DiffUtil()) {

    val TAG = "Notification_Adapter"

    inner class ViewHolder(val binding: ItemAllAppsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the binding of the most recently inflated row only; each row's own binding is read
     * from its ViewHolder.
     */
    lateinit var binding: ItemAllAppsLayoutBinding

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // Because the view type equals the position, RecyclerView only hands a holder back to the
        // position it was made for, so each row gets its own inflated layout.
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemAllAppsLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The old listener is removed first so that setting isChecked from the model on a reused
        // holder doesn't fire an earlier listener and write a stale value.
        holder.binding.packageNameCB.setOnCheckedChangeListener(null)
        holder.binding.packageNameCB.isChecked = item.isBlocked
        holder.binding.packageNameCB.setOnCheckedChangeListener { _, isChecked ->
            item.isBlocked = isChecked
            notificationVM.updatePackage(item.packageName, isChecked)
        }

        holder.binding.packageNameTV.text = getAppName(item.packageName, activity.packageManager)

        Glide.with(activity)
            .load(getAppIconFromPackageName(item.packageName, activity.packageManager))
            .into(holder.binding.appIconIV)

    }

    private fun getAppIconFromPackageName(packageName: String, packageManager: PackageManager): Drawable? {
        return try {
            // Returns null when the package is not installed, for example a stored row for an app
            // that has since been removed.
            packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }


    private fun getAppName(packageName: String, packageManager: PackageManager): String? {
        return try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<AppsPackagesModel>() {
        override fun areItemsTheSame(
            oldItem: AppsPackagesModel,
            newItem: AppsPackagesModel
        ): Boolean {
            // Rows are matched by package name, so a changed isBlocked flag counts as an update of
            // the same row rather than a removal plus an insert.
            return oldItem.packageName == newItem.packageName
        }

        override fun areContentsTheSame(
            oldItem: AppsPackagesModel,
            newItem: AppsPackagesModel
        ): Boolean {
            return oldItem == newItem
        }
    }

}
