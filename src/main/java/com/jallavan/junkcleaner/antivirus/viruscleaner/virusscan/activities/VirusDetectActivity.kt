/*
 * Runs a two-stage scan through one cloud-scan client. onResume starts it once storage access is
 * held. The quick scan's listener hands its results to a second listener for the comprehensive
 * scan, and storeResults then counts and saves the hits before the screen moves on. Counters and
 * lists go into VirusConstantCleaner and the companion fields, which the stop dialog also uses, so
 * they are cleared before each scan. isScanStarted keeps later resumes from starting again,
 * isScanning decides what back does, and activityCallCounter lets the move to the next screen
 * happen only once.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.bannerads.AdMobBannerAd
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityVirusDectuctBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.LoadAdCallBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StoragePermissionHandler
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Smart scan: the installed apps through the cloud-scan client's quick scan, then the files of the
 * Download folder through its comprehensive scan. Hits go where the deep scan puts them
 * (VirusConstantCleaner and the virus-files database); then RiskyAppsActivity opens, offering the
 * deep scan, or, when nothing was found, AllFeaturesListActivity.
 */
class VirusDetectActivity : BaseActivity() {
    /**
     * Tag for the scan error log.
     */
    private val TAG = "_VirusDetectAct_"

    /**
     * Set in onCreate; storeResults uses it to replace the stored virus files.
     */
    lateinit var virusFilesVM: VirusFilesViewModelCleaner

    /**
     * Registered in property initializers, before the activity reaches STARTED. onResume checks
     * the grant again after either one returns.
     */
    private val permissionLauncher1: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionsMap ->
            val granted = permissionsMap.isNotEmpty() && permissionsMap.values.all { it }
            // A denial only shows a toast. The screen stays open, and the next onResume finds no
            // grant and opens the permission dialog again.
            SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", granted)
            if (!granted) {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            }
        }
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Below R this result is ignored; the next onResume checks the grant itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val granted = Environment.isExternalStorageManager()
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", granted)
                if (!granted) {
                    Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityVirusDectuctBinding by lazy {
        ActivityVirusDectuctBinding.inflate(layoutInflater)
    }

    /**
     * Main-looper handler for the 500 ms pause polling. onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * isScanStarted is set once in startScan and never cleared, so each instance of the screen
     * scans at most once.
     */
    private var isScanStarted = false
    private var isScanning = false
    /**
     * Guards moveToNext, so only one next screen is started and finish() runs once.
     */
    private var activityCallCounter = false
    /**
     * Held so that onDestroy can cancel a scan still running.
     */
    private var scanClient: CloudScanClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        virusFilesVM = ViewModelProvider(this)[VirusFilesViewModelCleaner::class.java]
        // The companion fields outlive the activity, so a new screen resets the percentage and
        // pause left behind by an earlier one.
        percentage = 0
        virusScanningPause = false
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // The interstitial starts loading at creation, so it may be ready when the scan ends.
        loadAd()
    }

    override fun onResume() {
        super.onResume()
        // Once started, returns from the stop dialog or any other screen do not restart the scan.
        if (isScanStarted) return
        val antivirusMsg = resources.getString(R.string.msg_antivirus_file_clean)
        val analyticMsg = "Virus Permission Dialog Showed"
        // Below R both legacy storage permissions are needed; from R on, all-files access.
        val granted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            Environment.isExternalStorageManager()
        }
        // With access held the scan starts at once; otherwise the permission dialog opens, and its
        // launchers lead back here.
        if (granted) {
            startScan()
        } else {
            StoragePermissionHandler.openPermissionDialog(
                this, permissionLauncher, permissionLauncher1,
                antivirusMsg, analyticMsg, VirusDetectActivity::class.java
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startScan() {
        isScanStarted = true
        isScanning = true
        CommonUtils.setFireBaseEvents(this, "Virus Smart Screen Started")
        // The counters are cleared before the client reports anything, so old hits never mix into
        // this scan.
        resetResults()
        val downloadDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The trailing separator stops a sibling folder whose name only begins with the same text
        // from matching the prefix.
        val downloadPrefix = downloadDir.absolutePath + File.separator
        binding.apply {
            pbLoading.visibility = View.VISIBLE
            lavAntivirus.visibility = View.VISIBLE
            progressBarLL.visibility = View.VISIBLE
            pbScanning.visibility = View.VISIBLE
            actvPercentage.visibility = View.VISIBLE
            pbScanning.max = 100
            pbScanning.progress = 0
            actvPercentage.text = "0%"
            actvScanning.text = resources.getString(R.string.scanning_device_app)
        }
        // Connection and socket timeouts are 30000 ms each, that is 30 s.
        val client = CloudScanClient.Builder(this)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build()
        scanClient = client
        // A null appResults marks the first, app-only stage.
        client.startQuickScan(scanListener(client, downloadPrefix, null))
    }

    /** The apps' scan ([appResults] null) goes on to the files' scan, which stores both results. */
    private fun scanListener(client: CloudScanClient, downloadPrefix: String, appResults: List<AppInfo>?): CloudScanListener =
        object : CloudScanListener() {
            // The spinner makes way for the per-item progress views once the client reports a
            // start.
            override fun onScanStarted() {
                binding.pbLoading.visibility = View.GONE
                binding.loadingLL.visibility = View.VISIBLE
            }

            // Example: app 30 of 60 gives 0 + 50*30/60 = 25. File 60 of 60 gives 50 + 50 = 100,
            // shown as 99 until the results are stored.
            override fun onScanProgress(curr: Int, total: Int, appInfo: AppInfo) {
                if (appResults == null) {
                    // total is the number of apps in the quick scan, stored again with every
                    // report.
                    VirusConstantCleaner.apkMalwareValue1 = total
                    showApp(appInfo)
                } else if (appInfo.apkPath.orEmpty().startsWith(downloadPrefix)) {
                    showDownloadFile(appInfo)
                }
                // One hit scoring 8 or more turns the header red at once, and nothing turns it
                // back during the scan.
                if (appInfo.score >= 8 && (!appInfo.packageName.isNullOrEmpty() ||
                        appInfo.apkPath.orEmpty().startsWith(downloadPrefix))) {
                    binding.toolbarLayout.setBackgroundColor(getColor(R.color.red_1))
                    binding.virusJunkBg.setBackgroundColor(getColor(R.color.red_1))
                }
                // The apps fill the first half, the files the second; 100 is shown only once
                // the results are stored.
                showPercentage(minOf(99, (if (appResults == null) 0 else 50) + 50 * curr / total))
            }

            // isScanning goes false, so back leaves normally. The screen stays showing the error
            // text and does not move on.
            override fun onScanError(errCode: Int, message: String) {
                Log.d(TAG, "onScanError $errCode $message")
                isScanning = false
                binding.tvProgressing.text = "Error $errCode $message"
                binding.actvScanning.text = resources.getString(R.string.scanning_failed)
            }

            override fun onScanFinished(appInfoList: List<AppInfo>) {
                // The app results ride along as appResults in the second listener, so storeResults
                // sees both lists together.
                if (appResults == null) client.startComprehensiveScan(scanListener(client, downloadPrefix, appInfoList))
                else storeResults(appResults + appInfoList, downloadPrefix)
            }

            // Interrupt and cancel only clear isScanning; nothing is stored and the screen does
            // not move on.
            override fun onScanInterrupt() {
                isScanning = false
            }

            override fun onScanCanceled() {
                isScanning = false
            }
        }

    private fun resetResults() {
        // Both app and file counters, the result lists and the Download path list are emptied.
        VirusConstantCleaner.apkMalwareValue = 0
        VirusConstantCleaner.apkMalwareValue1 = 0
        VirusConstantCleaner.apkPuaValue = 0
        VirusConstantCleaner.apkBenignValue = 0
        VirusConstantCleaner.apkInValidApkSize = 0
        VirusConstantCleaner.fileMalwareValue = 0
        VirusConstantCleaner.fileMalwareValue1 = 0
        VirusConstantCleaner.filePuaValue = 0
        VirusConstantCleaner.fileBenignValue = 0
        VirusConstantCleaner.fileInValidApkSize = 0
        VirusConstantCleaner.apkResultsList.clear()
        VirusConstantCleaner.fileResultsList.clear()
        VirusConstantCleaner.apkFilePathList.clear()
    }

    private fun showApp(appInfo: AppInfo) {
        binding.actvScanning.text = resources.getString(R.string.scanning_device_app)
        binding.actvName.text = appInfo.appName
        binding.tvProgressing.text = appInfo.packageName
        // The icon is null when the package cannot be found.
        binding.acivIcon.setImageDrawable(getAppIconByPackageName(appInfo.packageName))
    }

    private fun showDownloadFile(appInfo: AppInfo) {
        // Each Download file is added as its progress report arrives, whatever its score.
        VirusConstantCleaner.apkFilePathList.add(appInfo.apkPath)
        binding.actvScanning.text = resources.getString(R.string.scanning_download_folder)
        binding.actvFileTitle.visibility = View.VISIBLE
        binding.actvFilename.visibility = View.VISIBLE
        binding.actvName.text = appInfo.appName
        binding.actvFilename.text = appInfo.apkPath
    }

    @SuppressLint("SetTextI18n")
    private fun showPercentage(value: Int) {
        // Kept in the companion so the stop dialog can read the value.
        percentage = value
        binding.pbScanning.progress = value
        binding.actvPercentage.text = "$value%"
    }

    /**
     * Counts the results with the deep scan's bands (8 and up malware, 6 and 7 PUA) and keeps the
     * malware: apps in apkResultsList, Download files in fileResultsList and the database. Files
     * outside the Download folder are not part of this scan.
     */
    private fun storeResults(results: List<AppInfo>, downloadPrefix: String) {
        val virusFiles = ArrayList<VirusFilesClassCleaner>()
        for (appInfo in results) {
            // An entry with a package name is an installed app. One without is a file, kept only
            // when its path lies under the Download prefix.
            val isApp = !appInfo.packageName.isNullOrEmpty()
            if (!isApp && !appInfo.apkPath.orEmpty().startsWith(downloadPrefix)) continue
            when {
                // Example: an app scoring 9 goes to apkResultsList and apkMalwareValue; a file
                // scoring 7 counts as PUA; anything from 0 to 5 counts as benign.
                appInfo.score >= 8 -> if (isApp) {
                    VirusConstantCleaner.apkResultsList.add(appInfo)
                    VirusConstantCleaner.apkMalwareValue++
                } else {
                    VirusConstantCleaner.fileResultsList.add(appInfo)
                    VirusConstantCleaner.fileMalwareValue++
                    virusFiles.add(
                        VirusFilesClassCleaner(0, File(appInfo.apkPath).name, appInfo.apkPath, appInfo.score)
                    )
                }
                appInfo.score >= 6 -> if (isApp) VirusConstantCleaner.apkPuaValue++ else VirusConstantCleaner.filePuaValue++
                else -> if (isApp) VirusConstantCleaner.apkBenignValue++ else VirusConstantCleaner.fileBenignValue++
            }
        }
        // Sorted by AppInfo's own ordering.
        VirusConstantCleaner.apkResultsList.sort()
        // Equals fileMalwareValue here, since both grow together in the loop above.
        VirusConstantCleaner.fileMalwareValue1 = VirusConstantCleaner.fileResultsList.size
        // lifecycleScope runs this on the main thread, and only the database work moves to IO.
        lifecycleScope.launch {
            // The previous scan's rows go first, so the stored list is this scan's alone.
            withContext(Dispatchers.IO) {
                virusFilesVM.deleteDataBase()
                virusFiles.forEach { virusFilesVM.insertListData(it) }
            }
            // 100% is shown only after the database holds this scan's files.
            showPercentage(100)
            isScanning = false
            moveOnWhenNotPaused()
        }
    }

    /**
     * While the stop dialog is open the scan's end waits; "Okay" there finishes this screen.
     */
    private fun moveOnWhenNotPaused() {
        // Stops the polling chain once the screen is going away.
        if (isFinishing || isDestroyed) return
        if (virusScanningPause) {
            // Checks again every 500 ms until the stop dialog clears the pause.
            handler.postDelayed({ moveOnWhenNotPaused() }, 500)
            return
        }
        // When an interstitial is ready, the move waits for its callback, whatever value the
        // callback passes.
        if (AdConstantsClass.isAdAvailable(this) && AdManagerClass.zInterstitialAdInAdvance != null) {
            AdManagerClass.showInterstitialAd(this, object : AdCallBacks {
                override fun getAdCallBacks(value: Boolean) {
                    moveToNext()
                }
            })
        } else {
            moveToNext()
        }
    }

    private fun moveToNext() {
        // A second call, for example from an ad callback firing after a move already happened,
        // returns here.
        if (activityCallCounter) return
        activityCallCounter = true
        // Only malware counts decide this; a scan that finds only PUA still goes to the features
        // list.
        if (VirusConstantCleaner.apkMalwareValue == 0 && VirusConstantCleaner.fileMalwareValue == 0) {
            ConstantUtils.fragment_Value = resources.getString(R.string.no_risky_data_found)
            startActivity(
                Intent(this, AllFeaturesListActivity::class.java)
                    .putExtra("isAntivirusActive", true)
            )
        } else {
            startActivity(
                Intent(this, RiskyAppsActivity::class.java)
                    .putExtra("IS_ANTIVIRUS_ACTIVE", true)
            )
        }
        // Finished so that back from the next screen does not return to a completed scan.
        finish()
    }

    private fun getAppIconByPackageName(packageName: String): Drawable? {
        return try {
            // Throws for an unknown package; the catch turns that into no icon.
            packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * While scanning, back opens the stop dialog and pauses the move to the results.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is handled by this screen only while a scan runs; after the end, an error or a
        // cancel, it acts normally.
        if (isScanning) {
            virusScanningPause = true
            UtilsCleaner.stopVirusScanningDialogue(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending pause check, so moveOnWhenNotPaused never runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        // Cancels a scan still in progress, so its listener stops reporting to this screen.
        scanClient?.cancelScan()
        scanClient = null
        isScanning = false
    }

    private fun loadAd() {
        // The interstitial load and the adaptive banner both run only when ads are on.
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this,
                "Virus Smart Interstitial",
                "Antivirus_Scan_Interstitial",
                "Antivirus_Scan_Interstitial_Switcher", LoadAdCallBack()
            )
            AdMobBannerAd.showAdaptiveBannerAd(
                this,
                binding.adaptiveBannerAdFL,
                binding.shimmerViewContainer,
                binding.mainShimmerCV,
                "Virus Smart Adaptive",
                "Deep_Virus_Scan_Banner",
                "Deep_Virus_Scan_Banner_Switcher"
            )
        }
    }

    /**
     * Shared with the stop dialog, which clears the pause and resets the percentage.
     */
    companion object {
        /**
         * Static, so they hold their values across instances of the screen until onCreate resets
         * them.
         */
        var percentage = 0
        var virusScanningPause = false
    }
}
