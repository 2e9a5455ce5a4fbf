/*
 * Shows the stored app packages, lets the user block each app through the adapter's checkboxes,
 * and filters the list by app label as the user types. onAttach must run first to set
 * hostActivity. onViewCreated then builds the view model and calls initAdapter, which observes the
 * stored package list and registers the search watcher. When storage emits an empty list, the
 * observer fills storage from PackageManager. Each non-empty emission is kept in mainPackagesList
 * and shown. Search always filters mainPackagesList, so clearing the text brings back the full
 * list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentAppsBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.AppsPackagesModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale

class AppsFragment : Fragment() {

    lateinit var hostActivity: Activity
    private lateinit var notificationListenerService: MyNotificationListenerService
    lateinit var adapter: AllAppsAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var notificationViewModel: NotificationViewModel

    val TAG = "AllAppsFragmentTag"

    private val binding: FragmentAppsBinding by lazy {
        FragmentAppsBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostActivity stays uninitialised if the context is not an Activity, and any later use of
        // it would then throw.
        if (context is Activity) {
            hostActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationViewModel = ViewModelProvider(this@AppsFragment)[NotificationViewModel::class.java]

        notificationListenerService = MyNotificationListenerService()

        initAdapter()

    }

    private fun initAdapter() {
        adapter = AllAppsAdapter(hostActivity, notificationViewModel)
        binding.mainRV.layoutManager = LinearLayoutManager(hostActivity)
        binding.mainRV.adapter = adapter


        // distinctUntilChanged drops emissions equal to the previous one, so the adapter is not
        // resubmitted when storage reports the same list again.
        notificationViewModel.livePackagesList.distinctUntilChanged()
            .observe(viewLifecycleOwner
            ) { appsPackagesModels ->

            if (appsPackagesModels.isNotEmpty()) {
                mainPackagesList = appsPackagesModels
                Log.d(TAG, "initAdapter: List Size: ${appsPackagesModels.size}")
                adapter.submitList(appsPackagesModels)

            } else {

                // The "isFirstTime" flag is false until the first fill. The first empty list
                // therefore seeds only non-system apps, all unblocked, and every later empty list
                // seeds all installed apps via getPlayStoreInstalledApps.
                if (!SharedPrefs.getBoolean(hostActivity, "isFirstTime", false)) {
                    SharedPrefs.setBoolean(hostActivity, "isFirstTime", true)
                    notificationViewModel.insertPackages(getPlayStoreInstalledApps1(hostActivity.packageManager))
                } else {
                    // The PackageManager query and the database read run on the IO dispatcher;
                    // insertPackages is then called back on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        val list = withContext(Dispatchers.IO) {
                            getPlayStoreInstalledApps(hostActivity.packageManager)
                        }
                        notificationViewModel.insertPackages(list)
                    }
                }
            }
        }

        searchList()
    }

    // The returned list is filled on the IO dispatcher before it is returned
    private fun getPlayStoreInstalledApps(packageManager: PackageManager): List<AppsPackagesModel> {

        // Every installed application is included, system ones too. A package keeps its stored
        // isBlocked value if storage has a row for it and gets false otherwise: a stored row
        // (packageName, true) yields (packageName, true), while a newly installed app yields
        // false.
        val installedApps: MutableList<AppsPackagesModel> = ArrayList()
        val packages = packageManager.getInstalledApplications(0)

        runBlocking(Dispatchers.IO) {

            val dbList = notificationViewModel.getPackagesList()

            // The map turns each per-package lookup into a hash lookup instead of a scan of
            // dbList; if dbList repeats a package name, the later row wins.
            val dbMap = HashMap<String?, AppsPackagesModel>()
            for (model in dbList) {
                dbMap[model.packageName] = model
            }

            for (info in packages) {

                val packageName = info.packageName
                val model = dbMap[packageName]
                val isInstalledFromPlayStore = model?.isBlocked ?: false

                val packageModel = AppsPackagesModel(packageName, isInstalledFromPlayStore)
                installedApps.add(packageModel)
            }

        }
        return installedApps
    }

    private fun getPlayStoreInstalledApps1(packageManager: PackageManager): List<AppsPackagesModel> {
        val packages = packageManager.getInstalledApplications(0)
        val installedApps: MutableList<AppsPackagesModel> = ArrayList()

        for (info in packages) {

            // FLAG_SYSTEM is one bit in flags, so masking with it tests only that bit.
            val isSystemApp = (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0

            if (!isSystemApp) {
                val packageName = info.packageName

                val packageModel = AppsPackagesModel(packageName, false)

                installedApps.add(packageModel)
            }

        }
        return installedApps
    }

    private fun searchList() {

        val handler = Handler(Looper.getMainLooper())

        binding.searchViewET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.searchViewET.isCursorVisible = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke cancels the pending filter and schedules a new one, so filtering
                // runs once, 300 ms after the user stops typing.
                handler.removeCallbacks(filterRunnable)
                handler.postDelayed(filterRunnable, 300)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }


    /**
     * An empty query matches every row whose label resolves, because every string contains the
     * empty string.
     */
    private val filterRunnable = Runnable {
        val query = binding.searchViewET.text.toString()
        try {
            adapter.submitList(
                mainPackagesList.filter {
                    // Case-insensitive match on the app label; rows with a null package name never
                    // match, and neither do rows whose label can't be resolved.
                    it.packageName?.let { it1 ->
                        getAppName(it1, hostActivity.packageManager)
                            ?.lowercase(Locale.ROOT)?.contains(query, true)
                    } ?: false
                }
            )
        } catch (e: Exception) {

        }

        binding.mainRV.layoutManager = LinearLayoutManager(hostActivity)
        binding.mainRV.adapter = adapter
    }

    private fun getAppName(packageName: String, packageManager: PackageManager): String? {
        return try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Holds the last non-empty list from storage. It starts empty, so a search run before the
     * first emission shows no rows.
     */
    var mainPackagesList: List<AppsPackagesModel> = ArrayList()

}
