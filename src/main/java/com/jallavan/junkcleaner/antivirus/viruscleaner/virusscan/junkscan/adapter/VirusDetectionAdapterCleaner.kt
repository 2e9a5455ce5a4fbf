package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ShowDetectionLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.trustlook.sdk.data.AppInfo

/**
 * Lists the installed apps the scan flagged. Tapping a row opens its details, from where the app
 * can be uninstalled or ignored. An app counts as uninstalled once it is gone from the device when
 * the screen resumes; when the last flagged app is gone, the delete animation leads on.
 */
class VirusDetectionAdapterCleaner(private val activity: Activity) : BaseAdapter() {

    private val appInfoList = ArrayList<AppInfo>()
    private var detailsDialog: Dialog? = null

    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                removeUninstalledApps()
            }
        })
    }

    fun setAppInfoList(list: List<AppInfo>) {
        appInfoList.clear()
        appInfoList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = appInfoList.size

    override fun getItem(position: Int): AppInfo = appInfoList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(activity).inflate(R.layout.item_list_app_info, parent, false)
                .also { it.tag = RowHolder(it) }
        val holder = view.tag as RowHolder
        val appInfo = getItem(position)
        holder.icon.setImageDrawable(getAppIcon(appInfo.packageName))
        holder.name.text = appInfo.appName
        holder.packageName.text = appInfo.packageName
        holder.type.text = getTypeText(appInfo.score)
        view.setOnClickListener {
            showDetectionDialog(appInfo)
        }
        return view
    }

    private fun showDetectionDialog(appInfo: AppInfo) {
        val binding = ShowDetectionLayoutBinding.inflate(activity.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.appIconIV.setImageDrawable(getAppIcon(appInfo.packageName))
        binding.appNameTV.text = appInfo.appName
        binding.appPackageNameTV.text = appInfo.packageName
        binding.appTypeTV.text = getTypeText(appInfo.score)
        binding.tvMD5TV.text = appInfo.md5
        binding.appDetailsTV.text = appInfo.apkPath
        binding.acbUninstall.setOnClickListener {
            dialog.dismiss()
            detailsDialog = dialog
            // The system asks the user to confirm; the row goes when the app is really gone.
            activity.startActivity(
                Intent(Intent.ACTION_DELETE, Uri.fromParts("package", appInfo.packageName, null))
            )
        }
        binding.acbIgnore.setOnClickListener {
            dialog.dismiss()
            removeApp(appInfo)
        }
        dialog.show()
    }

    /**
     * Drops the rows of apps no longer installed. If an uninstall from here emptied the list, the
     * delete animation closes the screen.
     */
    private fun removeUninstalledApps() {
        val uninstalled = appInfoList.filter { !isInstalled(it.packageName) }
        if (uninstalled.isEmpty()) return
        uninstalled.forEach { removeApp(it) }
        val dialog = detailsDialog
        if (appInfoList.isEmpty() && dialog != null) {
            UtilsCleaner.deleteAnimationDialog(activity, dialog, "VirusDetectionAdapterCleaner")
        }
    }

    /**
     * Removes the app from this list and from the scan's results, so the counts and a reopened
     * list agree.
     */
    private fun removeApp(appInfo: AppInfo) {
        appInfoList.remove(appInfo)
        if (VirusConstantCleaner.apkResultsList.remove(appInfo) && appInfo.score >= 8 &&
            VirusConstantCleaner.apkMalwareValue > 0
        ) {
            VirusConstantCleaner.apkMalwareValue--
        }
        notifyDataSetChanged()
    }

    private fun isInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return true
        return try {
            activity.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun getAppIcon(packageName: String?): Drawable? {
        if (packageName.isNullOrEmpty()) return null
        return try {
            activity.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Same score bands as the scan: 8 and up malware, 6 and 7 risky.
     */
    private fun getTypeText(score: Int): String {
        return when {
            score >= 8 -> activity.resources.getString(R.string.malware)
            score >= 6 -> activity.resources.getString(R.string.risky)
            else -> activity.resources.getString(R.string.unknown)
        }
    }

    private class RowHolder(view: View) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val packageName: TextView = view.findViewById<TextView>(R.id.tv_subtitle)!!
        val type: TextView = view.findViewById<TextView>(R.id.tvSize)!!

        // The row layout is shared with the manage-apps list; its check box is not used here.
        init { view.findViewById<View>(R.id.check_box)!!.visibility = View.GONE }
    }
}
