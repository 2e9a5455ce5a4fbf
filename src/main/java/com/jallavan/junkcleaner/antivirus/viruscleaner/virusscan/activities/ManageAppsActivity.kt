package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityManageAppsBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.AppInfo
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the installed user apps (not system apps, not this app) with icon, name, size and install
 * date, sorted by size or by install date. Selected apps are uninstalled one after another through
 * the system's uninstall screen; when at least one was removed, the uninstall animation leads on to
 * AllFeaturesListActivity.
 */
class ManageAppsActivity : BaseActivity() {

    private val binding by lazy {
        ActivityManageAppsBinding.inflate(layoutInflater)
    }
    private val apps = ArrayList<AppInfo>()
    private lateinit var adapter: AppsAdapter

    // Apps still waiting for the system uninstall screen, the one on screen now, and those gone.
    private val uninstallQueue = ArrayDeque<AppInfo>()
    private var uninstallingApp: AppInfo? = null
    private val uninstalledApps = ArrayList<AppInfo>()

    /**
     * The uninstall screen's result code does not say whether the app was removed, so the package
     * is looked up again when the screen closes.
     */
    private val uninstallLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            uninstallingApp?.let { app ->
                if (!isInstalled(app.packageName)) {
                    uninstalledApps.add(app)
                    apps.remove(app)
                }
            }
            uninstallingApp = null
            uninstallNext()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupRecyclerView()
        setupSpinner()
        updateSelectionViews()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivArrow.setOnClickListener {
            binding.spinner.performClick()
        }
        binding.clOperate.setOnClickListener {
            uninstallSelected()
        }

        loadApps()
    }

    private fun setupRecyclerView() {
        adapter = AppsAdapter(apps) { updateSelectionViews() }
        binding.rvApp.layoutManager = LinearLayoutManager(this)
        binding.rvApp.adapter = adapter
    }

    /**
     * Position 0 sorts by size, largest first; position 1 by install date, newest first. The
     * spinner reports position 0 once it is laid out, so the list starts sorted by size.
     */
    private fun setupSpinner() {
        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.spinner_list_item,
            listOf(getString(R.string.by_file_size), getString(R.string.by_install_date))
        )
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sortApps(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortApps(position: Int) {
        if (position == 1) {
            apps.sortByDescending { it.firstInstallTime }
        } else {
            apps.sortByDescending { it.length }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The scanning view shows while the packages are read on the IO dispatcher; the list replaces
     * it once they are all read.
     */
    private fun loadApps() {
        binding.groupScanning.visibility = View.VISIBLE
        binding.groupData.visibility = View.GONE
        binding.lavScanning.playAnimation()

        lifecycleScope.launch(Dispatchers.IO) {
            val installedApps = getInstalledUserApps()
            withContext(Dispatchers.Main) {
                apps.clear()
                apps.addAll(installedApps)
                sortApps(binding.spinner.selectedItemPosition)
                updateSelectionViews()

                binding.lavScanning.cancelAnimation()
                binding.groupScanning.visibility = View.GONE
                binding.groupData.visibility = View.VISIBLE
            }
        }
    }

    private fun getInstalledUserApps(): List<AppInfo> {
        val pm = packageManager
        val result = ArrayList<AppInfo>()
        for (info in pm.getInstalledApplications(0)) {
            val isSystemApp = (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            if (isSystemApp || info.packageName == packageName) {
                continue
            }
            // The app's size is the size of its APK files (base and splits).
            val apkFiles = listOfNotNull(info.sourceDir) + (info.splitSourceDirs?.toList() ?: emptyList())
            val length = apkFiles.sumOf { File(it).length() }
            val firstInstallTime = try {
                pm.getPackageInfo(info.packageName, 0).firstInstallTime
            } catch (e: PackageManager.NameNotFoundException) {
                0L
            }
            result.add(
                AppInfo(
                    id = info.uid.toString(),
                    label = pm.getApplicationLabel(info).toString(),
                    packageName = info.packageName,
                    size = UtilsCleaner.humanReadableByteCountBin(length),
                    length = length,
                    firstInstallTime = firstInstallTime,
                    icon = info.loadIcon(pm)
                )
            )
        }
        return result
    }

    private fun updateSelectionViews() {
        val selectedCount = apps.count { it.isChecked }
        binding.tvDescription.text = "${apps.size} ${getString(R.string.apps)}"
        binding.tvRemoveApp.text = if (selectedCount > 0) {
            "${getString(R.string.uninstall)} ($selectedCount)"
        } else {
            getString(R.string.uninstall)
        }
    }

    private fun uninstallSelected() {
        val selected = apps.filter { it.isChecked }
        if (selected.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_application), Toast.LENGTH_SHORT).show()
            return
        }
        uninstalledApps.clear()
        uninstallQueue.clear()
        uninstallQueue.addAll(selected)
        uninstallNext()
    }

    /**
     * Opens the system uninstall screen for the next queued app. When the queue is empty the list
     * is refreshed, and if anything was removed the uninstall animation runs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun uninstallNext() {
        val next = uninstallQueue.removeFirstOrNull()
        if (next != null) {
            uninstallingApp = next
            val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:${next.packageName}"))
            uninstallLauncher.launch(intent)
            return
        }

        adapter.notifyDataSetChanged()
        updateSelectionViews()
        if (uninstalledApps.isNotEmpty()) {
            UtilsCleaner.deleteAnimationDialog(this, Dialog(this), "ManageApps")
        }
    }

    private fun isInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Rows of R.layout.item_list_app_info; a tap on the row or its check box toggles the app's
     * selection.
     */
    class AppsAdapter(
        private val items: List<AppInfo>,
        private val onSelectionChanged: () -> Unit
    ) : RecyclerView.Adapter<AppsAdapter.ViewHolder>() {

        private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            val tvSubtitle: TextView = view.findViewById(R.id.tv_subtitle)
            val tvSize: TextView = view.findViewById(R.id.tvSize)
            val tvDate: TextView = view.findViewById(R.id.tv_date)
            val checkBox: CheckBox = view.findViewById(R.id.check_box)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_app_info, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val app = items[position]
            holder.tvTitle.text = app.label
            holder.tvSubtitle.text = app.packageName
            holder.tvSize.text = app.size
            holder.tvDate.text = dateFormat.format(Date(app.firstInstallTime))
            Glide.with(holder.itemView.context)
                .load(app.icon)
                .into(holder.ivIcon)

            // The old listener is removed first, so setting the state never writes to the row this
            // holder showed before.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.isChecked = app.isChecked
            holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                app.isChecked = isChecked
                onSelectionChanged()
            }
            holder.itemView.setOnClickListener {
                holder.checkBox.isChecked = !holder.checkBox.isChecked
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ManageAppsActivity::class.java)
        }
    }
}
