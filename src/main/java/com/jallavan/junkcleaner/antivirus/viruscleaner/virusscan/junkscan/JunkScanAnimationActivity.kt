package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MyApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentJunkScanBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.SizeUtilCleaner as JunkSizeUtil
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.services.CounterServiceCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.SharedViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.LoadAdCallBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.PermissionViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StoragePermissionHandler
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scan state is split between instance fields, which belong to one activity instance, and
 * companion fields, which last for the whole process. The activity is passed as this to
 * IncrementTask, UpdateLoadingProgressTimer, the category TimerTasks and the setUpViewsWork and
 * initCleanSdkWork helpers.
 */
class JunkScanAnimationActivity : BaseActivity() {
    var totalPercentage = 0
    internal val TAG = "_JunkScanAnimationAct_"
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees that same view tree.
     */
    internal val binding: FragmentJunkScanBinding by lazy {
        FragmentJunkScanBinding.inflate(layoutInflater)
    }

    private val permViewModel: PermissionViewModel by viewModels()
    /**
     * True from bindService in onStart until stopService unbinds. It pairs each bind with exactly
     * one unbind, because unbindService on a connection that is not bound throws
     * IllegalArgumentException.
     */
    private var isServiceBound = false
    /**
     * Created in onCreate, which runs before onStart first passes it to bindService.
     */
    private lateinit var serviceConnection: ServiceConnection
    var binder: CounterServiceCleaner.MyBinder? = null

    /**
     * Holds the IncrementTask that setUpViews schedules, so that stopIncrement can cancel it; it
     * is null until setUpViews runs.
     */
    var timer: TimerTask? = null
    private var incrementTimerThread: Timer? = null
    /**
     * Holds the six Timers made by getJunkCallBacks. Cancelling only a TimerTask leaves its
     * Timer's non-daemon thread alive, so cancelAllTimer cancels these Timers as well.
     */
    private val categoryTimers = mutableListOf<Timer>()
    /**
     * Parent of the IO coroutines launched by setUpViews and initCleanSDK; stopScanning and
     * onDestroy cancel it, which cancels those coroutines. The Dispatchers.Main launches inside
     * the walkers use their own scopes and are not children of this Job.
     */
    private var scanJob = Job()


    internal var isScanningComplete = false
    private var appCacheFinish = false
    private var screenshotFinish = false
    internal lateinit var junkViewModel: SharedViewModel
    lateinit var junkRoomViewModel: RoomViewModelCleaner
    internal var junkProgressTimer: CountDownTimer? = null
    var app: Int = 0
    var apk: Int = 0
    var log: Int = 0
    var delay: Long = 1000
    private var adFinish = false
    internal var apkFinish = false
    internal var audioFinish = false
    internal var docFinish = false
    internal var downLoadFinish = false
    internal var tmpFinish = false
    internal var residualFinish = false
    private lateinit var packageStatsTools: IPackageStatsToolsCleaner
    private var isActivityCalled = false
    lateinit var apkTimer: TimerTask
    lateinit var audioTimer: TimerTask
    internal lateinit var docsTimer: TimerTask
    lateinit var downLoadTimer: TimerTask
    lateinit var residualTimer: TimerTask
    private val virusMainViewModelCleaner: VirusMainViewModelCleaner by viewModels()

    companion object {
        private const val interval = 100
        // Lives as long as the process, not the activity. It stays true from setUpViews until
        // stopScanning or onDestroy clears it, and while it is true any further setUpViews call
        // returns at once.
        public var isJunkStated = false
        public var currentValue = 0
        // Set by pauseIncrement and cleared by resumeIncrement; stopScanning sets it through
        // pauseIncrement.
        var isPaused = false
        fun pauseIncrement() {
            isPaused = true
        }

        fun resumeIncrement() {
            isPaused = false
        }

        fun newIntent(context: Context?): Intent {
            return Intent(context, JunkScanAnimationActivity::class.java)
        }

        // True from setUpViews until onDestroy. While it is true, both onBackPressed and the back
        // arrow show the stop dialog instead of leaving the screen.
        var isScanning = false

    }

    /**
     * Length of the progress countdown in ms. With interval 100, the timer started by
     * updateLoadingProgress ticks 50,000 / 100 = 500 times.
     */
    internal var totalTime = 50000

    /**
     * Result of the all-files-access settings screen. The result code is ignored: the granted
     * state is read back from Environment.isExternalStorageManager, stored under
     * IS_ALL_FILE_ACCESS and pushed to permViewModel. Below Android R the callback does nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
                permViewModel.updatePermCallBack(true)
            } else {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                permViewModel.updatePermCallBack(false)

                Toast.makeText(
                    this, getString(R.string.permission_denied), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    /**
     * Result of the runtime storage permission request. An empty map (an interrupted request) grants
     * nothing.
     */
    private val permissionLauncher1 = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap ->
        when {

            // Both storage permissions are requested, so a single denial makes all{} false. For
            // example, {READ granted, WRITE denied} stores false and shows the toast.
            permissionsMap.isNotEmpty() && permissionsMap.values.all { it } -> {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
            }

            else -> {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                Toast.makeText(
                    this, resources.getString(R.string.permission_denied), Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Stops the 10 ms increment loop by cancelling both the Timer and its scheduled task.
     */
    private fun stopIncrement() {
        incrementTimerThread?.cancel()
        try {
            // Before setUpViews has run, timer is null and the resulting NullPointerException is
            // caught, so stopScanning and onDestroy can call this at any point.
            timer!!.cancel()
        } catch (_: Exception) {
        }
    }

    /**
     * Assigned only in getJunkCallBacks, so cancelAllTimer checks isInitialized before cancelling
     * it.
     */
    lateinit var tempTimer: TimerTask

    /**
     * Only sets the view and builds the service connection. Scanning waits until onResume confirms
     * storage access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        serviceConnection = JunkServiceConnection(this)
    }

    private fun setUpViews() {
        // One walk per scan: a later resume (back from an ad or the background) keeps it going.
        if (isJunkStated) return
        isJunkStated = true
        loadAd()

        // The view models are fetched here, so junkViewModel and junkRoomViewModel exist only
        // after the first setUpViews. getJunkCallBacks, called through initCleanSDK below, and
        // isItemExistsInDatabase depend on this order.
        junkViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        junkRoomViewModel = ViewModelProvider(this).get(RoomViewModelCleaner::class.java)
        // A fresh Job is needed because a scan stopped by stopScanning leaves scanJob cancelled,
        // and coroutines launched under a cancelled Job are cancelled before their bodies run.
        scanJob = Job()
        CoroutineScope(Dispatchers.IO + scanJob).launch {
            setUpViewsWork(this@JunkScanAnimationActivity)
        }


        CommonUtils.setFireBaseEvents(this, "junk_scan_activity_key")
        MyApp.mainViewModel.updateFragmentType("IS_JUNK_CLEANER_ACTIVE")

        //get System Junk
        JunkChildBeanClassCleaner.junkMotherBeans.clear()
        isScanning = true
        JunkChildBeanClassCleaner.initData(this)




        // Clears the category lists and launches initCleanSdkWork before packageStatsTools starts
        // observing, so systemBeans is already empty when the observer receives it.
        initCleanSDK()
        packageStatsTools = IPackageStatsToolsCleaner()
        // A new observer is created on each setUpViews and is handed the system list together with
        // its mother bean.
        packageStatsTools.startObserver(
            JunkChildBeanClassCleaner.systemBeans, JunkChildBeanClassCleaner.systemJunkMotherBeanCleaner
        )

        // A non-daemon timer running IncrementTask immediately and then every 10 ms. stopIncrement
        // cancels the task assigned to timer and this timer.
        val incrementTimer = Timer("IncrementTimer", false)
        incrementTimer.schedule(IncrementTask(this).also { timer = it }, 0, 10)
        incrementTimerThread = incrementTimer
        updateLoadingProgress()

        // While scanning, the back arrow does the same as onBackPressed: it shows the stop dialog
        // and stores isJunkPause = true, which onDestroy resets to false.
        binding.imgBack.setOnClickListener {
            UtilsCleaner.stopJunkScanningDialogue(
                this, this
            )
            SharedPrefs.setBoolean(this, "isJunkPause", true)
        }
    }


    /**
     * CountDownTimer.start returns the timer it started, so junkProgressTimer holds the running
     * countdown.
     */
    private fun updateLoadingProgress() {
        junkProgressTimer =
            UpdateLoadingProgressTimer(this, totalTime.toLong(), interval.toLong()).start()
    }


    /**
     * Nothing changes unless all five flags are true.
     */
    private fun checkAllFinish() {
        if (adFinish && appCacheFinish && residualFinish && audioFinish && docFinish) {
            screenshotFinish = false
        }
    }


    /**
     * Empties the seven per-category lists shared through JunkChildBeanClassCleaner before new
     * results arrive, so a rescan does not keep items from the previous one.
     */
    private fun initCleanSDK() {
        JunkChildBeanClassCleaner.audioBeans.clear()
        JunkChildBeanClassCleaner.tmpBeans.clear()
        JunkChildBeanClassCleaner.downloadCacheBeans.clear()
        JunkChildBeanClassCleaner.residualBeans.clear()
        JunkChildBeanClassCleaner.systemBeans.clear()
        JunkChildBeanClassCleaner.apkBeans.clear()
        JunkChildBeanClassCleaner.docBeans.clear()

        // Runs under the scanJob that setUpViews has just replaced, so stopScanning and onDestroy
        // cancel it too.
        CoroutineScope(Dispatchers.IO + scanJob).launch {
            initCleanSdkWork(this@JunkScanAnimationActivity)
        }

        // Registers the observers and category timers on the main thread right after the IO work
        // is launched; LiveData.observe must be called on the main thread.
        getJunkCallBacks()
    }

    /**
     * Sums file lengths recursively. A folder holding files of 100 and 200 bytes plus a subfolder
     * with one 50-byte file gives 350. A plain file returns its own length, and a folder that
     * cannot be listed (listFiles returns null) adds 0.
     */
    private fun getFolderSize(f: File): Long {
        if (!f.isDirectory) {
            return f.length()
        }
        var size: Long = 0
        val files = f.listFiles()
        for (file in files ?: emptyArray()) {
            size += getFolderSize(file)
        }
        return size
    }


    /**
     * Scans the Download folder under the external storage root. If that folder is missing or
     * unreadable, listFiles returns null and getDownLoadedFile returns at once.
     */
    internal suspend fun loadDownloadFolderData() {
        val downloadPath = Environment.getExternalStorageDirectory().absolutePath
        val downloadDirectory = File(downloadPath + File.separator + "Download")
        getDownLoadedFile(downloadDirectory.listFiles())
    }

    /**
     * Walks directory depth first and returns every temp, APK, document and audio file it matches,
     * including those in subfolders, whether or not the file was new. A folder whose name contains
     * "thumbnails" is recorded as residual junk but is not returned; its contents are walked
     * before the folder itself is recorded. A match whose name is already in the database is not
     * inserted or counted again.
     */
    internal suspend fun getAllImages1(directory: File): List<File> {
        val imageList = mutableListOf<File>()

        var valueDocs = ""
        var tempSizeLeft = ""
        var valueAudio = ""
        var valueApk = ""
        var valueResidual = ""
        // A non-directory argument yields an empty list, and so does a folder whose listFiles
        // returns null.
        if (directory.isDirectory) {
            val fileList = directory.listFiles()

            fileList?.forEach { file ->
                if (file.isDirectory) {
                    imageList.addAll(getAllImages1(file))

                    // contains is case-sensitive, so a folder named "Thumbnails" does not match
                    // while ".thumbnails" does.
                    if (file.name.contains("thumbnails")) {
                        val junkChildBeanCleaner = JunkChildBeanCleaner()
                        junkChildBeanCleaner.path = file.path
                        junkChildBeanCleaner.size = getFolderSize(file)
                        junkChildBeanCleaner.name = file.name

                        if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                            junkRoomViewModel.insertData(
                                RoomDataClassCleaner(
                                    junkType = "ResidualJunk",
                                    name = file.name,
                                    path = file.path,
                                    fileSizeLeft = getFolderSize(file).toInt(),
                                    shouldClick = false
                                )
                            )
                            // Unlike the other categories, residual entries are guarded only by
                            // the database name lookup. The mother-bean total is re-formatted
                            // after each addition, so the UI shows a running sum.
                            JunkChildBeanClassCleaner.residualJunkMotherBeanCleaner.size += getFolderSize(
                                file
                            )
                            JunkChildBeanClassCleaner.residualBeans.add(junkChildBeanCleaner)
                            valueResidual = JunkSizeUtil.formatSize3(
                                JunkChildBeanClassCleaner.residualJunkMotherBeanCleaner.size
                            )
                            // The walk runs on IO, so each view update is posted to Main in its
                            // own scope without the walk waiting for it. valueResidual is captured
                            // by reference, so the update shows whatever value the variable holds
                            // when the update runs.
                            CoroutineScope(Dispatchers.Main).launch {
                                showResidualSize(this@JunkScanAnimationActivity, valueResidual)
                            }
                        }
                    }
                } else {
                    // file.extension is the text after the last dot, compared ignoring case:
                    // "cache.TMP" is temp junk and "a.tar.apk" is an APK. A name without a dot has
                    // an empty extension, so it falls to the else branch, matches no list and is
                    // only logged.
                    when {
                        "tmp".equals(file.extension, ignoreCase = true) -> {
                            val junkChildBeanCleaner = JunkChildBeanCleaner()
                            imageList.add(file)
                            junkChildBeanCleaner.path = file.path
                            junkChildBeanCleaner.size = getFolderSize(file)
                            junkChildBeanCleaner.name = file.name

                            if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                                junkRoomViewModel.insertData(
                                    RoomDataClassCleaner(
                                        junkType = "TempJunk",
                                        name = file.name,
                                        path = file.path,
                                        fileSizeLeft = getFolderSize(file).toInt(),
                                        shouldClick = true
                                    )
                                )
                                // For temp files the database row is inserted before the in-memory
                                // path check. The APK branch below checks its list first and only
                                // then consults the database.
                                if (JunkChildBeanClassCleaner.tmpBeans.none { it.path == file.path }) {
                                    JunkChildBeanClassCleaner.tmpBeans.add(junkChildBeanCleaner)
                                    JunkChildBeanClassCleaner.tmpJunkMotherBeanCleaner.size += getFolderSize(
                                        file
                                    )
                                    tempSizeLeft = JunkSizeUtil.formatSize3(
                                        JunkChildBeanClassCleaner.tmpJunkMotherBeanCleaner.size
                                    )
                                    CoroutineScope(Dispatchers.Main).launch {
                                        showTmpSize(this@JunkScanAnimationActivity, tempSizeLeft)
                                    }
                                }
                            }
                        }

                        "apk".equals(file.extension, ignoreCase = true) -> {
                            val junkChildBeanCleaner = JunkChildBeanCleaner()
                            imageList.add(file)
                            junkChildBeanCleaner.path = file.path
                            junkChildBeanCleaner.size = getFolderSize(file)
                            junkChildBeanCleaner.name = file.name

                            if (JunkChildBeanClassCleaner.apkBeans.none { it.path == file.path }) {
                                if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                                    junkRoomViewModel.insertData(
                                        RoomDataClassCleaner(
                                            junkType = "ApkJunk",
                                            name = file.name,
                                            path = file.path,
                                            fileSizeLeft = getFolderSize(file).toInt(),
                                            shouldClick = true
                                        )
                                    )

                                    JunkChildBeanClassCleaner.apkBeans.add(junkChildBeanCleaner)
                                    JunkChildBeanClassCleaner.apkJunkMotherBeanCleaner.size += getFolderSize(
                                        file
                                    )
                                    valueApk = JunkSizeUtil.formatSize3(
                                        JunkChildBeanClassCleaner.apkJunkMotherBeanCleaner.size
                                    )
                                    CoroutineScope(Dispatchers.Main).launch {
                                        showApkSize(this@JunkScanAnimationActivity, valueApk)
                                    }
                                }
                            }
                        }

                        else -> {
                            // These extension lists are rebuilt for every file that is neither
                            // temp nor APK. Document extensions are tested before audio, and each
                            // file lands in at most one category.
                            val filesToFind = listOf(
                                "doc",
                                "pdf",
                                "txt",
                                "rtf",
                                "odt",
                                "xls",
                                "xlsx",
                                "csv",
                                "ppt",
                                "pptx",
                                "html",
                                "htm",
                                "xml"
                            )
                            val audioFileExtensions = listOf(
                                "mp3", "wav", "aac", "ogg", "wma", "m4a", "aiff", "aif", "mid", "midi"
                            )
                            if (filesToFind.any { filesToFind ->
                                    filesToFind.equals(file.extension, ignoreCase = true)
                                }) {

                                val junkChildBeanCleaner = JunkChildBeanCleaner()
                                imageList.add(file)
                                junkChildBeanCleaner.path = file.path
                                junkChildBeanCleaner.size = getFolderSize(file)
                                junkChildBeanCleaner.name = file.name
                                if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                                    junkRoomViewModel.insertData(
                                        RoomDataClassCleaner(
                                            junkType = "DocsJunk",
                                            name = file.name,
                                            path = file.path,
                                            fileSizeLeft = getFolderSize(file).toInt(),
                                            shouldClick = false
                                        )
                                    )
                                    if (JunkChildBeanClassCleaner.docBeans.none { it.path == file.path }) {
                                        JunkChildBeanClassCleaner.docBeans.add(junkChildBeanCleaner)
                                        JunkChildBeanClassCleaner.docJunkMotherBeanCleaner.size += getFolderSize(
                                            file
                                        )
                                        valueDocs = JunkSizeUtil.formatSize3(
                                            JunkChildBeanClassCleaner.docJunkMotherBeanCleaner.size
                                        )
                                        CoroutineScope(Dispatchers.Main).launch {
                                            showDocSize(this@JunkScanAnimationActivity, valueDocs)
                                        }
                                    }


                                }

                            }
                            else if (audioFileExtensions.any { audioFileExtensions ->
                                    audioFileExtensions.equals(file.extension, ignoreCase = true)
                                }) {
                                val junkChildBeanCleaner = JunkChildBeanCleaner()
                                imageList.add(file)
                                junkChildBeanCleaner.path = file.path
                                junkChildBeanCleaner.size = getFolderSize(file)
                                junkChildBeanCleaner.name = file.name

                                if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                                    junkRoomViewModel.insertData(
                                        RoomDataClassCleaner(
                                            junkType = "AudioJunk",
                                            name = file.name,
                                            path = file.path,
                                            fileSizeLeft = getFolderSize(file).toInt(),
                                            shouldClick = false
                                        )
                                    )
                                    if (JunkChildBeanClassCleaner.audioBeans.none { it.path == file.path }) {
                                        JunkChildBeanClassCleaner.audioBeans.add(junkChildBeanCleaner)
                                        JunkChildBeanClassCleaner.audioJunkMotherBeanCleaner.size += getFolderSize(
                                            file
                                        )
                                        valueAudio = JunkSizeUtil.formatSize3(
                                            JunkChildBeanClassCleaner.audioJunkMotherBeanCleaner.size
                                        )
                                        CoroutineScope(Dispatchers.Main).launch {
                                            showAudioSize(this@JunkScanAnimationActivity, valueAudio)
                                        }
                                    }
                                }

                            } else {
                                // Files that fit no category are only logged; they stay out of the
                                // returned list, the bean lists and the database.
                                Log.d("Get_All_Images", "getAllImages1: All Files Name: ${file.name}")
                            }
                        }
                    }


                }
            }
        }
        return imageList
    }

    /**
     * Recursively records download files whose names end with a listed suffix. endsWith is
     * case-sensitive, so "photo.JPG" and "photo.jpg" match but "report.PDF" does not. A path
     * already in downloadCacheBeans is skipped, and a name already in the database is not recorded
     * again.
     */
    internal suspend fun getDownLoadedFile(listFiles: Array<File>?) {
        var downloadCacheSizeText = ""
        // A null array, which comes from a missing or unreadable folder, ends this level without
        // an error.
        if (listFiles == null) return
        val tag = "Download_File_Name"

        val uniqueExtensions = listOf(
            ".apk", ".JPG", ".doc", ".pdf", ".txt", ".rtf", ".odt", ".xls", ".xlsx", ".csv", ".ppt",
            ".pptx", ".html", ".htm", ".xml", ".mp3", ".wav", ".aac", ".ogg", ".wma", ".m4a",
            ".aiff", ".aif", ".mp4", ".mid", ".midi", ".png", ".jpg", ".jpeg", ".gif", ".bmp",
            ".tiff", ".tif", ".avi", ".mpg", ".mpeg", ".mkv", ".mov", ".wmv", ".flv", ".webm"
        )
        for (file in listFiles) {
            if (file.isDirectory) {
                // Subfolders are walked depth first within the same coroutine; each level keeps
                // its own downloadCacheSizeText.
                getDownLoadedFile(file.listFiles())
            } else {
                val fileName = file.getName()
                if (uniqueExtensions.any { fileName.endsWith(it) }) {
                    // Check if file with the same path already exists in downloadCacheBeans
                    if (JunkChildBeanClassCleaner.downloadCacheBeans.any { it.path == file.path }) {
                        continue  // Skip this file if it already exists in downloadCacheBeans
                    }


                    Log.d(tag, "getFileName: File Name: ${fileName} File Path: ${file.path}")
                    val junkChildBeanCleaner = JunkChildBeanCleaner()
                    junkChildBeanCleaner.path = file.path
                    junkChildBeanCleaner.size = getFolderSize(file)
                    junkChildBeanCleaner.name = file.name
                    if (!isItemExistsInDatabase(junkChildBeanCleaner)) {
                        junkRoomViewModel.insertData(
                            RoomDataClassCleaner(
                                junkType = "DownloadJunk",
                                name = file.name,
                                path = file.path,
                                fileSizeLeft = getFolderSize(file).toInt(),
                                shouldClick = false
                            )
                        )
                        // withContext suspends the walk until the file name is shown on Main. The
                        // size update below, by contrast, is launched without waiting.
                        withContext(Dispatchers.Main) {
                            showDownloadFileName(this@JunkScanAnimationActivity, fileName)
                        }
                        JunkChildBeanClassCleaner.downloadCacheBeans.add(junkChildBeanCleaner)

                        Log.d(
                            tag,
                            "getFileName: downloadCacheBeans size: ${JunkChildBeanClassCleaner.downloadCacheBeans.size}"
                        )
                        JunkChildBeanClassCleaner.downloadCacheJunkMotherBean.size += getFolderSize(
                            file
                        )
                        // Incremented once for each newly recorded download file.
                        log++
                        downloadCacheSizeText = JunkSizeUtil.formatSize3(
                            JunkChildBeanClassCleaner.downloadCacheJunkMotherBean.size
                        )
                        CoroutineScope(Dispatchers.Main).launch {
                            showDownloadSize(this@JunkScanAnimationActivity, downloadCacheSizeText)
                        }
                    }

                }
            }
        }
    }

    /**
     * Looks up by file name only. For /a/x.pdf followed by /b/x.pdf, the second lookup finds a
     * count of 1 and is treated as already stored. junkRoomViewModel must already be set, which
     * happens in setUpViews.
     */
    private fun isItemExistsInDatabase(item: JunkChildBeanCleaner): Boolean {

        return junkRoomViewModel.getItemCountByName(item.name) > 0
    }


    /**
     * Runs at most once per activity instance: isActivityCalled is only ever set to true, so any
     * later call does nothing.
     */
    internal fun moveToNextActivity() {
        if (!isActivityCalled) {
            isActivityCalled = true

            // The scan counts as empty only when all seven category lists are empty, so a single
            // temp file leads to JunkScanResultActivity. junkMotherBeans is not part of this test.
            if (JunkChildBeanClassCleaner.tmpBeans.isEmpty() && JunkChildBeanClassCleaner.downloadCacheBeans.isEmpty() && JunkChildBeanClassCleaner.audioBeans.isEmpty() && JunkChildBeanClassCleaner.residualBeans.isEmpty() && JunkChildBeanClassCleaner.systemBeans.isEmpty() && JunkChildBeanClassCleaner.apkBeans.isEmpty() && JunkChildBeanClassCleaner.docBeans.isEmpty()) {
                val bundle = Bundle().apply {
                    putBoolean("IS_JUNK_CLEANER_ACTIVE", true)
                }

                // fragment_Value is assigned before AllFeaturesListActivity is started, so the
                // value is already in place when that screen starts.
                ConstantUtils.fragment_Value = resources.getString(R.string.no_risky_data_found)
                val intent = Intent(this, AllFeaturesListActivity::class.java)
                intent.putExtra("IS_JUNK_CLEANER_ACTIVE", true)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, JunkScanResultActivity::class.java)
                intent.putExtra("IS_JUNK_CLEANER_ACTIVE", true)
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Shows the interstitial only when ads are allowed and one is already loaded. Otherwise it
     * moves on immediately, so this path does not wait for an ad to load.
     */
    internal fun loadAdAndMoveToNexFragment() {
        if (AdConstantsClass.isAdAvailable(this) && AdManagerClass.zInterstitialAdInAdvance != null) {
            AdManagerClass.showInterstitialAd(this, NextFragmentAdCallBacks(this))
        } else {
            moveToNextActivity()
        }
    }


    /**
     * Tears down the running scan so that the next setUpViews starts afresh. It clears the
     * companion flags and CounterServiceCleaner's counters, stops the increment loop, cancels the
     * IO coroutines and unbinds the service. The category timers are cancelled only in onDestroy,
     * through cancelAllTimer.
     */
    fun stopScanning() {
        isJunkStated = false
        currentValue = 0
        CounterServiceCleaner.quit = true
        CounterServiceCleaner.count = 0
        pauseIncrement()
        stopIncrement()
        scanJob.cancel()
        stopService()
    }

    /**
     * Binds the counter service once per start and resets its static quit and count first, so a
     * previous stop does not carry over. BIND_AUTO_CREATE creates the service if it is not already
     * running.
     */
    override fun onStart() {
        super.onStart()
        if (!isServiceBound) {
            CounterServiceCleaner.quit = false
            CounterServiceCleaner.count = 0
            val intent = Intent(this, CounterServiceCleaner::class.java)
            intent.action = "org.crazyit.service.BIND_SERVICE"
            bindService(intent, serviceConnection, BIND_AUTO_CREATE)
            isServiceBound = true
        }
    }

    /**
     * The guard means that an onStop following stopScanning does not unbind a second time. delay
     * is reset to 1000 on every call, whether or not the service was bound.
     */
    private fun stopService() {
        // Unbind from service only if we're bound
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
        CounterServiceCleaner.delay = 1000
    }


    /**
     * For each of six categories, pairs a LiveData observer with a TimerTask that shares one Ref
     * holder. Each timer's start delay grows by 5 s per category: temp 15 s, download 20 s, audio
     * 25 s, docs 30 s, residual 35 s and APK 40 s, and each then repeats every second.
     */
    private fun getJunkCallBacks() {
        // The holder starts as the string "null", which stands for no value received yet.
        val previousTempValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterTemp = 0

        junkViewModel.tempJunk.observe(this) {

            // Each emission is handled one second later on the main looper. A null or empty
            // emission leaves the last stored value in place and only increments counterTemp.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!it.isNullOrEmpty()) {
                    previousTempValue.element = it
                } else {
                    counterTemp++
                }
                // This step keeps the holder a String: an element equal to "null" maps to null,
                // and null.toString() gives "null" again, while any other stored value becomes its
                // string form.
                previousTempValue.element = if (previousTempValue.element == "null") {
                    null
                } else {
                    previousTempValue.element
                }.toString()
            }, 1000)
        }
        val timer4 = Timer("IncrementTimer", false)
        tempTimer =
            TempJunkTimerTask(previousTempValue, this)
        timer4.schedule(tempTimer, 15000, 1000)
        // Added to categoryTimers so that cancelAllTimer can end this Timer's thread; the later
        // categories follow the same pattern.
        categoryTimers.add(timer4)

        val previousDownloadValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterDownloadCache = 0


        junkViewModel.downloadJunk.observe(this) {

            Handler(Looper.getMainLooper()).postDelayed({
                if (!it.isNullOrEmpty()) {
                    previousDownloadValue.element = it
                } else {
                    counterDownloadCache++
                }
                previousDownloadValue.element = if (previousDownloadValue.element == "null") {
                    null
                } else {
                    previousDownloadValue.element
                }.toString()
            }, 1000)
        }
        val timer5 = Timer("IncrementTimer", false)
        downLoadTimer = DownloadJunkTimerTask(
            previousDownloadValue, this
        )
        timer5.schedule(downLoadTimer, 20000, 1000)
        categoryTimers.add(timer5)


        val previousAudioValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterAudio = 0

        junkViewModel.audioJunk.observe(this) {

            Handler(Looper.getMainLooper()).postDelayed({
                if (!it.isNullOrEmpty()) {
                    previousAudioValue.element = it
                } else {
                    counterAudio++
                }
                previousAudioValue.element = if (previousAudioValue.element == "null") {
                    null
                } else {
                    previousAudioValue.element
                }.toString()
            }, 1000)
        }
        val timer6 = Timer("IncrementTimer", false)
        audioTimer = AudioJunkTimerTask(
            previousAudioValue, this
        )
        timer6.schedule(audioTimer, 25000, 1000)
        categoryTimers.add(timer6)


        val previousDocsValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterDocs = 0

        junkViewModel.docsJunk.observe(this) {
            Log.d("get_junk_call_backs", "getJunkCallBacks: Docs: $it")
            Handler(Looper.getMainLooper()).postDelayed({
                if (!it.isNullOrEmpty()) {
                    previousDocsValue.element = it
                } else {
                    counterDocs++
                }
                previousDocsValue.element = if (previousDocsValue.element == "null") {
                    null
                } else {
                    previousDocsValue.element
                }.toString()
            }, 1000)
        }
        val timer7 = Timer("IncrementTimer", false)
        docsTimer = DocsJunkTimerTask(
            previousDocsValue, this
        )
        timer7.schedule(docsTimer, 30000, 1000)
        categoryTimers.add(timer7)


        val previousResidualValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterResidual = 0


        junkViewModel.residualJunk.observe(this) {

            Handler(Looper.getMainLooper()).postDelayed({
                if (!it.isNullOrEmpty()) {
                    previousResidualValue.element = it
                } else {
                    counterResidual++
                }
                previousResidualValue.element = if (previousResidualValue.element == "null") {
                    null
                } else {
                    previousResidualValue.element
                }.toString()
            }, 1000)
        }
        val timer8 = Timer("IncrementTimer", false)
        residualTimer =
            ResidualJunkTimerTask(previousResidualValue, this)
        timer8.schedule(residualTimer, 35000, 1000)
        categoryTimers.add(timer8)


        val previousApkValue = Ref.ObjectRef<Any?>().apply { element = "null" }
        var counterApk = 0





        junkViewModel.apkJunk.observe(this) {

            Handler(Looper.getMainLooper()).postDelayed({
                Log.d("get_junk_call_backs", "getJunkCallBacks: 2-> previousApkValue: $previousApkValue")
                if (!it.isNullOrEmpty()) {
                    previousApkValue.element = it
                } else {
                    counterApk++
                }
                previousApkValue.element = if (previousApkValue.element == "null") {
                    null
                } else {
                    previousApkValue.element
                }.toString()
            }, 1000)
        }
        val timer9 = Timer("IncrementTimer", false)
        apkTimer =
            ApkJunkTimerTask(previousApkValue, this)
        timer9.schedule(apkTimer, 40000, 1000)
        categoryTimers.add(timer9)

    }

    /**
     * Exceptions thrown by the dialogs are swallowed, so a failure there leaves the user on this
     * screen.
     */
    override fun onBackPressed() {
        try {
            if (isScanning) {
                UtilsCleaner.stopJunkScanningDialogue(this, this)
                SharedPrefs.setBoolean(this, "isJunkPause", true)
            } else if (UtilsCleaner.BACK_PRESSED_VALUE) {
                UtilsCleaner.showExitDialogue(this, this)
            } else {
                super.onBackPressed()
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Requests an interstitial at the start of the scan when AdConstantsClass allows ads.
     * loadAdAndMoveToNexFragment later shows one only if AdManagerClass.zInterstitialAdInAdvance
     * is set.
     */
    private fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this,
                "Junk Scan Interstitial",
                "Junk_Scan_Interstitial",
                "Junk_Scan_Interstitial_Switcher",
                LoadAdCallBack()

            )
        }
    }

    /**
     * Moves showFileNameWork onto IO; the caller resumes once that work finishes.
     */
    internal suspend fun showFileName(listFiles: File, textView: TextView) {
        withContext(Dispatchers.IO) {
            showFileNameWork(listFiles, this@JunkScanAnimationActivity, textView)
        }
    }


    /**
     * Resets the companion flags so that a new instance can run setUpViews again, and stops the
     * increment loop, the IO coroutines and all category timers. Unbinding is left to onStop,
     * which runs before onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        SharedPrefs.setBoolean(this, "isJunkPause", false)
        isScanning = false
        totalPercentage = 0
        stopIncrement()
        scanJob.cancel()
        cancelAllTimer()
        isScanning = false
        isJunkStated = false
    }

    /**
     * The isInitialized checks cover a destroy that happens before getJunkCallBacks has assigned
     * the tasks, when reading an unset lateinit would throw.
     */
    private fun cancelAllTimer() {
        if (::tempTimer.isInitialized) {
            tempTimer.cancel()
        }
        if (::apkTimer.isInitialized) {
            apkTimer.cancel()
        }
        if (::audioTimer.isInitialized) {
            audioTimer.cancel()
        }
        if (::docsTimer.isInitialized) {
            docsTimer.cancel()
        }
        if (::downLoadTimer.isInitialized) {
            downLoadTimer.cancel()
        }
        if (::residualTimer.isInitialized) {
            residualTimer.cancel()
        }
        categoryTimers.forEach { it.cancel() }
        categoryTimers.clear()
    }

    /**
     * Setup waits for storage access and starts the scan on the first resume with access. Before Android
     * R both runtime permissions are checked, and the first missing one opens the dialog and stops
     * here. From R on, all-files access is required instead.
     */
    override fun onResume() {
        super.onResume()

        val permissions = arrayOf(
            WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE
        )

        // Checks WRITE and then READ. The loop returns at the first permission not granted, so
        // setUpViews runs only when both are granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            for (permissionToCheck in permissions) {
                if (ContextCompat.checkSelfPermission(
                        this, permissionToCheck
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    StoragePermissionHandler.openPermissionDialog(
                        this,
                        permissionLauncher,
                        permissionLauncher1,
                        resources.getString(R.string.msg_junk_file_clean),
                        "Junk Permission Dialog Showed",
                        JunkScanAnimationActivity::class.java
                    )
                    return
                }
            }
            // Reached on every resume that has both permissions; isJunkStated makes the repeated
            // calls return at once.
            setUpViews()
        } else {
            // From Android R on, all-files access takes the place of the runtime permissions.
            // While it is missing, every resume opens the dialog again.
            if (!Environment.isExternalStorageManager()) {
                StoragePermissionHandler.openPermissionDialog(
                    this,
                    permissionLauncher,
                    permissionLauncher1,
                    resources.getString(R.string.msg_junk_file_clean),
                    "Junk Permission Dialog Showed",
                    JunkScanAnimationActivity::class.java
                )
            } else {
                setUpViews()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("LifeCycleTag", "onStop: LifeCycle")
        // Unbinds on every stop, so the binding lasts only while the activity is started; the next
        // onStart binds again.
        stopService()
    }
}
