/*
 * Runs a deep virus scan screen. A one-time consent sheet must be accepted before initVirus starts
 * a cloud quick scan of installed apps, a comprehensive folder scan, a timed walk of the external
 * storage root, and a paced progress run over installed packages. Results are tallied into
 * counters on VirusConstantCleaner. ScanViewModelCleaner LiveData drives the toolbar colour
 * (findMalwareFilesNo) and the end of the scan (fileAndApkValue). SharedViewModel's delayValue
 * re-arms the progress runnable. Storage permission is checked on every onResume, and moveToNext
 * opens one result screen per instance.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.bannerads.AdMobBannerAd
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityVirusDeepDetectBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.TrustLookDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.ScanViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.SharedViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.LoadAdCallBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.PermissionViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StoragePermissionHandler
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region

import java.io.File
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VirusDeepDetectActivity : BaseActivity() {
    /**
     * Log tag used only by updateApk and updateFile.
     */
    private val TAG = "_VirusDeepAct_"

    /**
     * Assigned in onCreate and again in setUpViews. moveToNext observes its allVirusFiles list, so
     * it must be set before navigation.
     */
    lateinit var virusFilesVM: VirusFilesViewModelCleaner
    /**
     * Receives the all-files-access outcome on Android 11+ through updatePermCallBack.
     */
    private val permViewModel: PermissionViewModel by viewModels()
    /**
     * Result of the runtime permission request. It writes IS_ALL_FILE_ACCESS, and both launchers
     * are handed to StoragePermissionHandler.openPermissionDialog. It is registered as a property
     * initializer because the Activity Result API only accepts registration before the activity is
     * started.
     */
    private val permissionLauncher1: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            if (permissionsMap.isNotEmpty()) {
                // Any single denial stores false, shows the toast and returns, so the true write
                // below is skipped. An empty result map (an interrupted request) grants nothing.
                for (isGranted in permissionsMap.values) {
                    if (!isGranted) {
                        SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                        Toast.makeText(
                            this,
                            resources.getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@registerForActivityResult
                    }
                }
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
            } else {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
            }
        }
    /**
     * Result of the launched settings intent. The result code is ignored and
     * isExternalStorageManager is read again instead. Below API 30 nothing is written or posted.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
                    permViewModel.updatePermCallBack(true)
                } else {
                    SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                    permViewModel.updatePermCallBack(false)
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    val binding: ActivityVirusDeepDetectBinding by lazy {
        ActivityVirusDeepDetectBinding.inflate(
            layoutInflater
        )
    }


    /**
     * setMalwareFilesNoValue feeds changeBackground's colour observer. setFileAndApkValue feeds
     * the end-of-scan observer in initVirus.
     */
    val scanViewMode: ScanViewModelCleaner by viewModels()


    /**
     * Holds the most recently built client. setUpViews, onScanSTartListener and loadFolderData
     * each replace it.
     */
    private lateinit var cloudScanClient: CloudScanClient
    /**
     * Keeps every client that started a scan, so onDestroy can cancel the quick scan even after
     * loadFolderData has overwritten cloudScanClient.
     */
    private val startedClients = ArrayList<CloudScanClient>()
    /**
     * The binding is attached first, then the view model is fetched, and only then can a scan
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Set before any scan callback can reach it; setUpViews gets the same instance again.
        virusFilesVM = ViewModelProvider(this)[VirusFilesViewModelCleaner::class.java]
        // First launch shows the consent sheet. Its agree button calls initVirus and stores the
        // flag, so later launches go straight to initVirus.
        if (!SharedPrefs.getBoolean(this, "IS_TRUST_LOOK_POLICY_ACTIVE", false)) {
            setTrustLookPolicy()
        } else {
            initVirus()
        }
    }

    /**
     * Elapsed ms since startTime, rewritten by each updateApk or updateFile call.
     */
    private var millis = 0L

    @SuppressLint("SetTextI18n")
    fun updateApk(appInfoList: List<AppInfo>, totalFile: Int) {
        VirusConstantCleaner.apkMalwareValue = 0
        millis = System.currentTimeMillis() - startTime
        // Number of inputs without a result. onScanFinished passes the list together with its own
        // size, so this comes out as 0.
        VirusConstantCleaner.apkInValidApkSize = totalFile - appInfoList.size
        if (appInfoList.isNotEmpty()) {
            // Sorts in place using AppInfo's natural order, so the caller's list must be mutable.
            // apkResultsList is itself reordered by this call.
            Collections.sort(appInfoList)
            for (appInfo in appInfoList) {
                if (appInfo.getScore() >= 8) {
                    // Level 3 makes changeBackground turn the bars red after 1 s. Level 2, below,
                    // makes them light orange. The last level posted in sorted order is the latest
                    // value.
                    scanViewMode.setMalwareFilesNoValue(3)
                    VirusConstantCleaner.apkMalwareValue++
                    Log.d(
                        TAG,
                        "updateFile: Malware Apk Value: ${VirusConstantCleaner.apkMalwareValue}"
                    )
                } else if (appInfo.getScore() >= 6) {
                    VirusConstantCleaner.apkPuaValue++
                    scanViewMode.setMalwareFilesNoValue(2)
                } else {
                    VirusConstantCleaner.apkBenignValue++
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateFile(appInfoList: List<AppInfo>, totalFile: Int) {
        Log.d(TAG, "updateFile: Total File: $totalFile")
        millis = System.currentTimeMillis() - startTime
        VirusConstantCleaner.fileMalwareValue = 0
        VirusConstantCleaner.fileInValidApkSize = totalFile - appInfoList.size
        if (appInfoList.isNotEmpty()) {
            Collections.sort(appInfoList)
            for (appInfo in appInfoList) {
                if (appInfo.getScore() >= 8) {
                    VirusConstantCleaner.fileMalwareValue++
                    scanViewMode.setMalwareFilesNoValue(3)
                } else if (appInfo.getScore() >= 6) {
                    VirusConstantCleaner.filePuaValue++
                    scanViewMode.setMalwareFilesNoValue(2)
                } else if (appInfo.getScore() < 6) {
                    VirusConstantCleaner.fileBenignValue++
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Companion fields outlive the activity, so they are reset here and a new instance starts
        // from zero. Cancelling the timer stops further ScanCompletionCheckRunnable posts, and
        // pending callbacks on the shared handler are dropped.
        handler.removeCallbacksAndMessages(null)
        // Every started client, quick and comprehensive, is asked to stop.
        startedClients.forEach { it.cancelScan() }
        isScanning = false
        // Puts the status bar back to the theme colour.
        onExitFragment()
        currentProgress = 0
        counterTimer?.cancel()
        counterTimer = null
    }

    @SuppressLint("SetTextI18n")
    private fun onScanSTartListener() {
        VirusConstantCleaner.apkResultsList.clear()
        val cloudScanClient = CloudScanClient.Builder(this)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
        this.cloudScanClient = cloudScanClient
        // Registered so onDestroy can cancel this client even after loadFolderData replaces the
        // field.
        startedClients.add(cloudScanClient)
        cloudScanClient.startQuickScan(object : CloudScanListener() {
            override fun onScanStarted() {}
            override fun onScanProgress(current: Int, total: Int, appInfo: AppInfo) {
                // Stores the total sample count reported with each progress callback. current and
                // appInfo are ignored.
                VirusConstantCleaner.apkMalwareValue1 = total
            }

            override fun onScanError(errCode: Int, message: String) {
                Log.d("TL", "startQuickScan onScanError $errCode")
                // Maps known SDK error codes to a label shown in the progress text. For example
                // errCode 6 shows "Error 6: NO_NETWORK". Codes that are not listed, such as 10,
                // fall back to the SDK's own message.
                val errInfo: String = when (errCode) {
                    1 -> "Error $errCode: HOST_NOT_DEFINED"
                    2 -> "Error  $errCode: INVALID_INPUT, no samples to scan"
                    3 -> "Error $errCode: SERVER_NOT_AVAILABLE"
                    4 -> "Error $errCode: JSON_EXCEPTION"
                    5 -> "Error $errCode: IO_EXCEPTION"
                    6 -> "Error $errCode: NO_NETWORK"
                    7 -> "Error $errCode: SOCKET_TIMEOUT_EXCEPTION"
                    8 -> "Error $errCode: INVALID_KEY, please check the key in AndroidManifest.xml"
                    9 -> "Error $errCode: UNSTABLE_NETWORT"
                    11 -> "Error $errCode: INVALID_SIGNATURE"
                    12 -> "Error $errCode: KEY_SERVER_NOT_AVAILABLE"
                    13 -> "Error $errCode: SCAN_SERVER_NOT_AVAILABLE"
                    else -> "Error $errCode $message"
                }
                binding.tvProgressing.text = errInfo
            }

            // Only results scoring 8 or more are kept. updateApk runs after each add with the
            // whole collected list, so apkMalwareValue is recounted from zero each time. Example:
            // scores 9, 4, 8 give counts of 1 and then 2, and the PUA and benign counters do not
            // change.
            override fun onScanFinished(appInfoList: List<AppInfo>) {
                if (appInfoList.isNotEmpty()) {
                    for (result in appInfoList) {
                        if (result.getScore() >= 8) {
                            VirusConstantCleaner.apkResultsList.add(result)
                            updateApk(
                                VirusConstantCleaner.apkResultsList,
                                VirusConstantCleaner.apkResultsList.size
                            )
                        }
                    }
                }
                // Set whether or not anything was flagged, including when the result list is
                // empty.
                isAllAppsScanningComplete1 = true
            }

            override fun onScanInterrupt() {}
            override fun onScanCanceled() {}
        })
    }

    private fun loadFolderData() {
        // A second client, built with the same settings as the quick scan. It replaces the field
        // and starts a comprehensive scan that reports to a FolderScanListener holding this
        // activity. It runs 2 s after loadPackageWithPB.
        cloudScanClient = CloudScanClient.Builder(this)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
        Log.d("Load_Files_Folder_Data", "loadFolderData: ")
        startedClients.add(cloudScanClient)
        cloudScanClient.startComprehensiveScan(FolderScanListener("Load_Files_Folder_Data", this))
    }

    /**
     * Last computed progress, from currentProgress out of the installed package count. It is also
     * pushed to SharedViewModel.
     */
    var percentage: Int = 0

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun loadPackageWithPB() {
        binding.lavAntivirus.visibility = View.VISIBLE
        val packageManager = packageManager
        // GET_META_DATA list, whose size is the denominator for the percentage.
        val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val totalPackages = packages.size

        // Show progress bar
        binding.actvPercentage.visibility = View.VISIBLE
        binding.pbScanning.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.IO).launch {
            // Folder path where files are stored
            val folderPath = Environment.getExternalStorageDirectory().absolutePath
            // Listing runs on the IO thread, while each per-file UI update is posted to the main
            // handler. The returned list is not used.
            getAllFilesFromFolder(folderPath)
        }

        // Start the comprehensive file scan after a short delay
        handler.postDelayed({
            loadFolderData()
        }, 2000)

        // Guards only the observer setup. The runnable and the runners run later, outside this
        // block.
        try {
            // One parent job for every runner launched by the observer, so a single cancel at 100%
            // stops them all.
            val job = Job()
            // Each distinct delay value rebuilds the progress runnable and launches another
            // runner. distinctUntilChanged drops repeats. Example: with 150 packages, progress 15
            // and 16 both give 10%, and the second 3500 ms request is ignored because the value is
            // unchanged.
            viewModel.delayValue.distinctUntilChanged().observe(this) { delayMills ->
                delayMillis = delayMills
                updateProgressRunnable = Runnable {
                    binding.pbScanning.max = 100
                    // Integer division rounds down. Example: 37 of 150 packages gives 3700 / 150 =
                    // 24. Progress equal to the package count gives exactly 100.
                    percentage = (100 * currentProgress) / totalPackages
                    viewModel.updatePercentageValue(percentage)
                    binding.pbScanning.progress = percentage
                    Log.d("__Percentage__", "Percentage: $percentage")
                    if (percentage <= 100) binding.actvPercentage.text = "$percentage%"
                    // While the scan is running, slow the progress down at certain steps
                    when (percentage) {
                        10 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 3500L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        20 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 5500L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        30 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 6500L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        40 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 9000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        50 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 12000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        60 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 18000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        70 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 22000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        75 -> {
                            viewModel.updatePercentageValue(percentage)
                            val nextDelay = if (!isScanFinished) 30000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        85 -> {
                            val nextDelay = if (!isScanFinished) 60000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        90 -> {
                            val nextDelay = if (!isScanFinished) 850000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        95 -> {
                            val nextDelay = if (!isScanFinished) 1200000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        98 -> {
                            val nextDelay = if (!isScanFinished) 1500000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }

                        99 -> {
                            val nextDelay = if (!isScanFinished) 2000000L else 50L
                            handler.postDelayed({ viewModel.updateDelayValue(nextDelay) }, nextDelay)
                        }
                    }
                    // Reaching 100 sets both completion flags before emitting, so the observer in
                    // initVirus sees them and ends the scan.
                    if (percentage == 100) {
                        isAllAppsScanningComplete = true
                        isAllFilesScanningComplete = true
                        scanViewMode.setFileAndApkValue(1)
                        job.cancel()
                    }
                }
                // Runs inside lifecycleScope under the shared job, so a runner ends either when
                // the activity is destroyed or when progress reaches 100%.
                lifecycleScope.launch(job) {
                    PackageLoadingRunner(packages, this@VirusDeepDetectActivity).run(this)
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Carries delayValue, which paces the progress loop, and the current percentage.
     */
    val viewModel: SharedViewModel by viewModels()
    /**
     * delay is the counter timer period, read once in initVirus. delayMillis holds the latest
     * delayValue.
     */
    var delay = 1000L
    var delayMillis = 1000L
    /**
     * Main-thread handler shared by every delayed step in this class. onDestroy clears it in one
     * call.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Labels of packages already shown, one per executePackageLoading step.
     */
    private val applicationsList = java.util.ArrayList<String>()
    /**
     * Set by the delayValue observer. Any executePackageLoading post that runs before the first
     * emission would throw when reading it.
     */
    private lateinit var updateProgressRunnable: Runnable


    /**
     * Schedules one package step on the main handler. It shows the package name and icon,
     * increments the shared currentProgress and triggers one recalculation of the percentage.
     */
    fun executePackageLoading(packageInfo: ApplicationInfo, delay: Long) {
        handler.postDelayed(
            {
                // Resolves the user-visible app label through PackageManager.
                val appName = packageManager.getApplicationLabel(packageInfo).toString()
                binding.tvProgressing.text = packageInfo.packageName
                binding.acivIcon.setImageDrawable(getAppIconByPackageName(packageInfo.packageName))
                currentProgress++
                handler.post(updateProgressRunnable)
                applicationsList.add(appName)
            },
            delay
        )
    }


    /**
     * Lists one directory level, without going into nested folders. It returns only regular files,
     * and every entry's path is added to apkFilePathList on the main thread. loadedFilesCount
     * counts all entries, directories included.
     */
    private fun getAllFilesFromFolder1(folderPath: String): List<File> {
        val allFiles = mutableListOf<File>()
        var loadedFilesCount = 0 // Track the number of files loaded
        val folder = File(folderPath)
        val files2 = mutableListOf<String>()

        if (folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        allFiles.add(file)
                    }
                    loadedFilesCount++
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.apply {
                            actvFileTitle.visibility = View.VISIBLE
                            actvFilename.visibility = View.VISIBLE
                            VirusConstantCleaner.apkFilePathList.add(file.absolutePath)
                            actvFilename.text = file.absolutePath

                            if (loadedFilesCount == files2.size) {
                                scanViewMode.setFileAndApkValue(1)
                                isAllFilesScanningComplete = true
                            }
                        }
                    }
                }
            }
        }
        return allFiles
    }

    private fun getAllFilesFromFolder(folderPath: String): List<File> {
        // Clears apkFilePathList first. Pass one counts the regular files to set the target. Pass
        // two posts one step per entry, 4 s apart starting at 0: three entries run at 0, 4000 and
        // 8000 ms.
        val allFiles = mutableListOf<File>()
        val files2 = mutableListOf<String>()

        VirusConstantCleaner.apkFilePathList.clear()

        val folder = File(folderPath)
        var loadedFilesCount = 0 // Track the number of files loaded
        if (folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        files2.add(file.absolutePath)
                    }
                }
            }

            if (files != null) {
                // Simulate file loading with a delay for each file
                var delay: Long = 0
                for (file in files) {
                    handler.postDelayed({
                        if (file.isFile) {
                            allFiles.add(file)
                            loadedFilesCount++

                            binding.apply {
                                actvFileTitle.visibility = View.VISIBLE
                                actvFilename.visibility = View.VISIBLE
                                actvFilename.text = file.absolutePath

                                // When the last regular file is shown, completion is signalled
                                // through fileAndApkValue.
                                if (loadedFilesCount == files2.size) {
                                    scanViewMode.setFileAndApkValue(1)
                                    isAllFilesScanningComplete = true
                                }
                            }
                        } else if (file.isDirectory) {
                            val folderPath = file.absolutePath
                            // This local files2 shadows the outer count list. Subfolder contents
                            // do not change the completion target.
                            val files2 = getAllFilesFromFolder1(folderPath)
                            allFiles.addAll(files2)
                        }
                    }, delay)
                    delay += 4000
                }
            }
        }

        return allFiles
    }

    /**
     * Returns the last path segment: "/storage/x/y.apk" gives "y.apk".
     */
    fun getFileName(filePath: String): String {
        val file = File(filePath)
        return file.name
    }

    /**
     * Shared by all instances. onDestroy resets isScanning and currentProgress.
     * isVirusDeepScanningPause is only set by onBackPressed.
     */
    companion object {
        var isScanning = false
        var currentProgress = 0
        var isVirusDeepScanningPause = false
    }

    /**
     * Returns null when the package cannot be found. setImageDrawable(null) then clears the icon.
     */
    private fun getAppIconByPackageName(packageName: String): Drawable? {
        val packageManager = packageManager
        var icon: Drawable? = null

        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            icon = packageManager.getApplicationIcon(applicationInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return icon
    }

    /**
     * Set in initVirus and used by the updateApk and updateFile elapsed-time readings.
     */
    private var startTime = 0L

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isScanning) {
            UtilsCleaner.stopVirusScanningDialogue(this)
            isVirusDeepScanningPause = true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Ensures moveToNext navigates at most once per instance.
     */
    private var activityCallCounter = false

    /**
     * The plain flags are checked as a pair by the initVirus observer. The flags ending in 1 are
     * set on scan completion and only cleared there.
     */
    var isAllFilesScanningComplete = false
    var isAllFilesScanningComplete1 = false
    var isAllAppsScanningComplete = false
    var isAllAppsScanningComplete1 = false
    var isScanFinished = false
    private var counterTimer: Timer? = null

    @SuppressLint("SetTextI18n")
    private fun initVirus() {
        loadAd()
        isScanning = true
        // A flag left over from a stopped junk scan must not end this scan at its first check.
        ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = false
        // Runs on every emission but acts only when both flags are true. It then clears all four
        // flags, so a repeated emission does nothing.
        scanViewMode.fileAndApkValue.observe(this) {
            if (isAllAppsScanningComplete && isAllFilesScanningComplete) {
                isAllAppsScanningComplete = false
                isAllFilesScanningComplete = false
                isAllAppsScanningComplete1 = false
                isAllFilesScanningComplete1 = false
                isScanning = false
                onExitFragment()
            }
        }
        startTime = System.currentTimeMillis()
        handler.postDelayed({ onScanSTartListener() }, 1000)
        binding.pbLoading.visibility = View.VISIBLE
        // Non-daemon timer. It runs first at once, then every delay ms (1000 by default). Each
        // tick posts ScanCompletionCheckRunnable to the main thread 1 s later, passing the TimerTask along
        // with the activity.
        counterTimer = Timer("IncrementTimer", false)
        // Period is the delay field as read now (1000 ms). Later changes to delay do not
        // reschedule the timer.
        counterTimer?.schedule(object : TimerTask() {
            override fun run() {
                val task = this
                Handler(Looper.getMainLooper()).postDelayed(ScanCompletionCheckRunnable(this@VirusDeepDetectActivity,task), 1000)

            }
        }, 0, delay)
        // Swaps the loading spinner for the scan layout before the progress loop starts.
        handler.postDelayed({
            binding.apply {
                pbLoading.visibility = View.GONE
                loadingLL.visibility = View.VISIBLE
            }
           loadPackageWithPB()
            changeBackground()
        }, 1000)
    }

    /**
     * Shows the interstitial only when ads are allowed and one was preloaded by loadAd. The
     * callback's value is ignored, so the screen moves on either way.
     */
    fun loadAdAndMoveToNext() {
        if (AdConstantsClass.isAdAvailable(this) && AdManagerClass.zInterstitialAdInAdvance != null) {
            AdManagerClass.showInterstitialAd(this,object : AdCallBacks {
                override fun getAdCallBacks(value: Boolean) {
                    moveToNext()
                }
            })
        } else {
            moveToNext()
        }
    }

    private fun moveToNext() {
        if (!activityCallCounter) {
            activityCallCounter = true
            // With no malware counted, the clean-result screen opens at once. Otherwise it waits
            // until stored virus files are non-empty, unless only apps were flagged; while the
            // list is empty the observer stays attached and does nothing.
            if (VirusConstantCleaner.apkMalwareValue == 0 && VirusConstantCleaner.fileMalwareValue == 0) {
                VirusConstantCleaner.apkMalwareValue = 0
                VirusConstantCleaner.fileMalwareValue = 0
                val bundle = Bundle()
                bundle.putBoolean("IS_ANTIVIRUS_ACTIVE", true)
                startActivity(
                    Intent(this, AllFeaturesListActivity::class.java)
                        .putExtra("IS_ANTIVIRUS_ACTIVE", true)
                )
                finish()
                // finish only schedules closing, so the lines after it still run.
                ConstantUtils.fragment_Value = this.resources.getString(R.string.no_risky_files_found)
                isScanning = false
            } else {
                // virusFilesVM is set in onCreate, before the scan starts.
                virusFilesVM.allVirusFiles.observe(this@VirusDeepDetectActivity) {
                    // The risky-apps screen opens once stored files exist, or at once when only
                    // apps were flagged.
                    if (it.isNotEmpty() || VirusConstantCleaner.fileMalwareValue == 0) {
                        startActivity(Intent(this, RiskyAppsActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        // Clears the static percentage held by VirusDetectActivity.
        super.onResume()
        VirusDetectActivity.percentage = 0
        val permissions =
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val antivirusMsg = resources.getString(R.string.msg_antivirus_file_clean)
        val analyticMsg = "Virus Permission Dialog Showed"

        // Both branches run the same system checks. Whatever the stored flag says, the live
        // permission state decides whether the dialog or setUpViews runs.
        if (!SharedPrefs.getBoolean(this, "IS_ALL_FILE_ACCESS", false)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android 11 both legacy storage permissions are needed. The first one
                // missing opens the dialog and returns. When the user comes back, onResume runs
                // again and checks once more.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        StoragePermissionHandler.openPermissionDialog(
                            this, permissionLauncher, permissionLauncher1,
                            antivirusMsg, analyticMsg, VirusDeepDetectActivity::class.java
                        )
                        return
                    }
                }
                setUpViews()
            } else if (!Environment.isExternalStorageManager()) {
                StoragePermissionHandler.openPermissionDialog(
                    this, permissionLauncher, permissionLauncher1,
                    antivirusMsg, analyticMsg, VirusDeepDetectActivity::class.java
                )
            } else {
                setUpViews()
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        StoragePermissionHandler.openPermissionDialog(
                            this, permissionLauncher, permissionLauncher1,
                            antivirusMsg, analyticMsg, VirusDeepDetectActivity::class.java
                        )
                        return
                    }
                }
                setUpViews()
            } else if (!Environment.isExternalStorageManager()) {
                StoragePermissionHandler.openPermissionDialog(
                    this, permissionLauncher, permissionLauncher1,
                    antivirusMsg, analyticMsg, VirusDeepDetectActivity::class.java
                )
            } else {
                setUpViews()
            }
        }
    }

    private var viewsSetUp = false

    /**
     * Runs on every resume that has permission. The client is rebuilt each time, but the progress
     * counter is reset and the first delay seeded only once.
     */
    private fun setUpViews() {
        if (!viewsSetUp) {
            viewsSetUp = true
            currentProgress = 0
            viewModel.updateDelayValue(1000L)
        }
        CommonUtils.setFireBaseEvents(this, "Virus Deep Screen Started")
        virusFilesVM = ViewModelProvider(this)[VirusFilesViewModelCleaner::class.java]
        // Built but not started. The scan methods replace it with their own started clients.
        cloudScanClient = CloudScanClient.Builder(this)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
        // Routed through onBackPressed so the stop dialog still applies during a scan.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Callback for colour changes. The field below is null unless set, and every call uses ?. so
     * nothing happens while it is null.
     */
    interface ToolbarColorChangeListener {
        fun onToolbarColorChanged(color: Int)
    }

    private var toolbarColorChangeListener: ToolbarColorChangeListener? = null

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun changeBackground() {
        scanViewMode.findMalwareFilesNo.observe(this) {
            when (it) {
                1 -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.toolbarLayout.setBackgroundColor(resources.getColor(R.color.blue_1))
                        binding.virusJunkBg.setBackgroundColor(resources.getColor(R.color.blue_1))
                        window.statusBarColor = resources.getColor(R.color.blue_1)
                        toolbarColorChangeListener?.onToolbarColorChanged(resources.getColor(R.color.blue_1))
                    }, 1000)
                }

                2 -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.toolbarLayout.setBackgroundColor(resources.getColor(R.color.light_orange))
                        binding.virusJunkBg.setBackgroundColor(resources.getColor(R.color.light_orange))
                        window.statusBarColor = resources.getColor(R.color.light_orange)
                        toolbarColorChangeListener?.onToolbarColorChanged(resources.getColor(R.color.light_orange))
                    }, 1000)
                }

                3 -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.toolbarLayout.setBackgroundColor(resources.getColor(R.color.red_1))
                        binding.virusJunkBg.setBackgroundColor(resources.getColor(R.color.red_1))
                        window.statusBarColor = resources.getColor(R.color.red_1)
                        toolbarColorChangeListener?.onToolbarColorChanged(resources.getColor(R.color.red_1))
                    }, 1000)
                }
            }
        }
    }

    private fun onExitFragment() {
        // The day-and-night preference defaults to true, which picks light_black. Otherwise blue_1
        // is used, the same colour that dayAndNightMood applies.
        val mainColor: Int = if (SharedPrefs.getDayAndNight(this, true)) {
            ContextCompat.getColor(this, R.color.light_black)
        } else {
            ContextCompat.getColor(this, R.color.blue_1)
        }
        toolbarColorChangeListener?.onToolbarColorChanged(mainColor)
        dayAndNightMood()
    }

    /**
     * statusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both branches set those flags before the colour.
     */
    private fun dayAndNightMood() {
        if (!SharedPrefs.getDayAndNight(this, true)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.blue_1)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.light_black)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTrustLookPolicy() {
        val dialogueBinding: TrustLookDialogBinding = TrustLookDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(dialogueBinding.bottomSheet)
        // Opens fully expanded, not sized to content, with a 1200 px peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.peekHeight = 1200
        dialog.setContentView(dialogueBinding.root)
        dialogueBinding.declineBtn.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        dialogueBinding.agreeBtn.setOnClickListener {
            initVirus()
            SharedPrefs.setBoolean(this, "IS_TRUST_LOOK_POLICY_ACTIVE", true)
            dialog.dismiss()
        }
        val html =
            this.resources.getString(R.string.please_must_read) + "<a href=\"http://www.trustlook.com/privacy-policy\">" + "http://www.trustlook.com/privacy-policy" + "</a>"
        // The anchor is parsed as HTML, and LinkMovementMethod makes it clickable inside the text
        // view.
        dialogueBinding.trustLookLinkTV.text = Html.fromHtml(html)
        dialogueBinding.trustLookLinkTV.movementMethod = LinkMovementMethod.getInstance()
        dialogueBinding.trustLookTV.text = this.resources.getString(R.string.lbl_consent_message) + "\n\n"
        dialogueBinding.consentPrivacyPolicyTV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/privacy-policy")
                )
            )
        }
        dialogueBinding.trustLookPrivacyPolicyTV.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.trustlook.com/privacy-policy")
                )
            )
        }
        dialog.show()
    }

    /**
     * When ads are allowed, it preloads the interstitial that loadAdAndMoveToNext checks and fills
     * the adaptive banner, with its shimmer views as placeholders.
     */
    private fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this,
                "Virus Deep Interstitial",
                "Antivirus_Scan_Interstitial",
                "Antivirus_Scan_Interstitial_Switcher", LoadAdCallBack()
            )
            AdMobBannerAd.showAdaptiveBannerAd(
                this,
                binding.adaptiveBannerAdFL,
                binding.shimmerViewContainer,
                binding.mainShimmerCV,
                "Virus Deep Adaptive",
                "Deep_Virus_Scan_Banner",
                "Deep_Virus_Scan_Banner_Switcher"
            )
        }
    }
}
