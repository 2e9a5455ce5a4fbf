/*
 * Gathers app-wide helpers in one singleton: storage-permission checks by API level, binary size
 * formatting, file copies that report progress to two text views, listing a folder's visible files
 * by size, and dialogs for stopping scans, exiting, going home and confirming deletions. The
 * dialogs share state through static flags on the scan activities, ConstantUtils and SharedPrefs,
 * which their buttons set before finishing or navigating. Deleting junk follows a fixed chain:
 * showDeletedItemDialogue's Yes starts an ad load, deleteFiles removes each file and its database
 * row, and only when every file reports success does deleteItemAndFile1 swap in a full-screen
 * progress dialog whose work runs on an IO coroutine. The two stop dialogs show an interstitial
 * only when one is already held; otherwise they navigate directly.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MyApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.RiskyAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DeleteConfirmDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DeleteFilesDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.GoToMainDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.MyCustomExitDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.StopScanningDialogLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.TrashFileCleaner
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.CharacterIterator
import java.text.StringCharacterIterator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UtilsCleaner {

    const val PERMISSIONS_REQUEST_CODE = 123
    /**
     * copyFile and findFilesAndFolders spell this same tag as a string literal, so changing it
     * here does not change their logs.
     */
    const val TAG = "DebugDeviceCleaner"
    /**
     * Checks, and never requests, the storage access needed on the running API level, in three
     * tiers. API 33 and up needs all three READ_MEDIA permissions. API 30 to 32 needs all-files
     * access. Older releases need both READ and WRITE external storage.
     */
    fun checkPermissions(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Environment.isExternalStorageManager()
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Formats a byte count with 1024-based units and one decimal. Counts under 1024 in magnitude
     * print raw with their sign, e.g. -5 gives "-5 B". Larger counts start at K. Each loop pass
     * divides value by 1024 (shr 10) and moves the iterator one letter along KMGTPE. The final
     * value/1024.0 supplies the last step, so the letter names the unit of the printed number.
     * With no loop pass, 1536 prints as 1.5 KB.
     */
    fun humanReadableByteCountBin(bytes: Long): String {
        // Math.abs(Long.MIN_VALUE) stays negative because its positive value doesn't fit in a
        // Long, so that one input is clamped to Long.MAX_VALUE.
        val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else Math.abs(bytes)
        if (absB < 1024) {
            return "$bytes B"
        }
        var value = absB
        val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
        var i = 40
        // The loop compares absB, not the shrinking value, against a threshold that loses 10 bits
        // per pass. i counts down from 40, which limits the loop to five passes; together with the
        // starting K, that covers all six letters.
        while (i >= 0 && absB > 0xfffccccccccccccL shr i) {
            value = value shr 10
            ci.next()
            i -= 10
        }
        // The sign is restored after shifting, so a negative size keeps its minus, e.g. -1536
        // prints as -1.5 KB when no shift happened.
        value *= java.lang.Long.signum(bytes).toLong()
        // String.format without a Locale uses the default locale, so the decimal separator can be
        // a comma on some devices.
        return java.lang.String.format("%.1f %cB", value / 1024.0, ci.current())
    }

    private const val MARKET_BASE_URL = "market://details?id="
    private const val PLAY_STORE_APP_BASE_URL = "https://play.google.com/store/apps/details?id="
    private const val PLAY_STORE_MORE_APP_BASE_URL = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
    const val PRIVACY_POLICY_URL = ""
    var BACK_PRESSED_VALUE = false
    const val CHANNEL_ID = "channelId"
    const val CHANNEL_DAY_ID = "channelDay"
    const val CHANNEL_BATTERY_ID = "channelBattery"
    const val DAY_NOTIFICATION = "Clean Device Notification"
    const val BATTERY_NOTIFICATION = "Battery Notification"
    const val IS_ANTIVIRUS_ACTIVE = "IS_ANTIVIRUS_ACTIVE"
    const val IS_DEEP_CLEAN_ACTIVE = "IS_DEEP_CLEAN_ACTIVE"
    const val IS_JUNK_CLEANER_ACTIVE = "IS_JUNK_CLEANER_ACTIVE"
    const val IS_MANAGE_APP_ACTIVE = "IS_MANAGE_APP_ACTIVE"

    /**
     * Builds a prefix from the runtime class's simple name, e.g. "Utils: MainActivity: " for a
     * MainActivity context. A null context gets a fixed placeholder instead.
     */
    private fun getContextTag(context: Context?): String {
        if (context == null) return "<???>: "
        val contextClass: Class<*> = context.javaClass
        return "Utils: " + contextClass.simpleName + ": "
    }

    /**
     * Shows a one-button dialog whose button only cancels it. Any Throwable from building or
     * showing it, such as a context that can't host a window, is logged under the context prefix
     * instead of thrown, so callers never see a failure.
     */
    private fun alert(context: Context, title: String, msg: String) {
        try {
            AlertDialog.Builder(context)
                .setTitle(title).setMessage(msg).setPositiveButton(
                    context.getText(R.string.okay)
                ) { dialog, _ -> dialog.cancel() }.create().show()
        } catch (t: Throwable) {
            Log.e(
                getContextTag(context), """
                    Error using ${title}AlertDialog
                    $t
                    ${t.message}
                    """.trimIndent()
            )
        }
    }


    /**
     * Logs and shows an exception report. trimIndent drops the raw string's blank first and last
     * lines, so the localized exception label and t land on the line after msg, with t.message on
     * the line after that. A null message prints as the word null.
     */
    fun excMsg(context: Context, msg: String, t: Throwable) {
        val s = msg + """
             
             ${context.getText(R.string.exception)}: $t
             ${t.message}
             """.trimIndent()
        Log.e(TAG, getContextTag(context).toString() + s)
        alert(context, context.getText(R.string.exception).toString(), s)
    }

    /**
     * Works like excMsg without an exception: logs at info level and shows msg under the localized
     * information title.
     */
    fun infoMsg(context: Context, msg: String) {
        Log.i(TAG, getContextTag(context).toString() + msg)
        alert(context, context.getText(R.string.information).toString(), msg)
    }

    /**
     * Copies one file into dstDir under its own name and reports progress to two text views. The
     * source goes to copyFileName1 once, and each 8 KB chunk posts a whole-number percentage to
     * copyFilePercentage3. Missing parent folders are created, and an existing target is
     * overwritten because FileOutputStream truncates it. The copy blocks, but UI updates are
     * posted to the main dispatcher, so if this runs on the main thread they all arrive only after
     * it returns.
     */
    fun copyFile(
        srcDir: String,
        dstDir: String,
        actvPercentage: AppCompatTextView,
        actvName: AppCompatTextView
    ): Boolean {
        try {
            val src = File(srcDir)
            val dest = File(dstDir, src.name)
            if (!dest.parentFile?.exists()!!) {
                dest.parentFile!!.mkdirs()
            }
            if (!dest.exists()) {
                dest.createNewFile()
            }
            val inputStream = FileInputStream(src)
            val outputStream = FileOutputStream(dest)
            val fileSize = src.length()
            val buffer = ByteArray(8192)
            var bytesRead: Int
            var totalBytesCopied: Long = 0
            // The name is posted once, before any byte is read.
            CoroutineScope(Dispatchers.Main).launch { copyFileName1(actvName, src) }
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                totalBytesCopied += bytesRead.toLong()
                // Integer division floors each step, so 8 KB chunks of a 20000-byte file give 40,
                // 81, then 100. An empty file never enters the loop, so a fileSize of 0 is never
                // divided by.
                val percentage = (totalBytesCopied * 100) / fileSize
                // Every chunk launches its own coroutine, so a large file posts one update per 8
                // KB.
                CoroutineScope(Dispatchers.Main).launch {
                    copyFilePercentage3(
                        actvPercentage,
                        percentage
                    )
                }
                outputStream.write(buffer, 0, bytesRead)
            }
            inputStream.close()
            outputStream.close()
            return true
        } catch (e: java.lang.Exception) {
            // Failures are logged, and false tells the caller to keep the source.
            Log.e("DebugDeviceCleaner", "copyFile: ${e.message}", e)
            return false
        }
    }


    /**
     * Does the same chunked copy and progress reporting as the overload above, through
     * copyFileName4 and copyFilePercentage6. It then adds the copy to MediaStore, in the
     * collection chosen by fileTypeCleaner.
     */
    fun copyFile(
        srcDir: String,
        dstDir: String,
        fileTypeCleaner: FileTypeCleaner,
        actvPercentage: AppCompatTextView,
        actvName: AppCompatTextView
    ): Boolean {
        try {
            val src = File(srcDir)
            val dest = File(dstDir, src.name)
            if (!dest.parentFile?.exists()!!) {
                dest.parentFile!!.mkdirs()
            }
            if (!dest.exists()) {
                dest.createNewFile()
            }
            val inputStream = FileInputStream(src)
            val outputStream = FileOutputStream(dest)
            val fileSize = src.length()
            val buffer = ByteArray(8192)

            var bytesRead: Int
            var totalBytesCopied: Long = 0
            CoroutineScope(Dispatchers.Main).launch { copyFileName4(actvName, src) }
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                totalBytesCopied += bytesRead.toLong()
                val percentage = (totalBytesCopied * 100) / fileSize
                CoroutineScope(Dispatchers.Main).launch {
                    copyFilePercentage6(
                        actvPercentage,
                        percentage
                    )
                }
                outputStream.write(buffer, 0, bytesRead)
            }
            // Because this when is used as a value, it must cover every FileTypeCleaner case; a
            // new case will not compile until it gets a branch here. Each branch records the
            // title, a MIME type fixed per category rather than read from the file, and the
            // absolute path in the DATA column. insert returns the new row's Uri or null.
            val addedUri = when (fileTypeCleaner) {
                FileTypeCleaner.ImageFile -> {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.TITLE, dest.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        put(MediaStore.MediaColumns.DATA, dest.absolutePath)
                    }
                    MyApp.instance.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }

                FileTypeCleaner.VideoFile -> {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.TITLE, dest.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                        put(MediaStore.MediaColumns.DATA, dest.absolutePath)
                    }
                    MyApp.instance.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }

                FileTypeCleaner.AudioFile -> {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.TITLE, dest.name)
                        put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
                        put(MediaStore.MediaColumns.DATA, dest.absolutePath)
                    }
                    MyApp.instance.contentResolver.insert(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }
            }

            // When the insert gives no Uri, a media-scanner broadcast for the file's path is the
            // fallback way to get it indexed.
            if (addedUri == null) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(dest)
                MyApp.instance.sendBroadcast(intent)
            }
            inputStream.close()
            outputStream.close()
            return true
        } catch (e: java.lang.Exception) {
            Log.e("DebugDeviceCleaner", "copyFile: ${e.message}", e)
            return false
        }
    }

    /**
     * Lists only the direct children of file, not the contents of its subfolders. Each visible
     * regular file is wrapped in a TrashFileCleaner with false as its first argument.
     */
    fun findFilesAndFolders(file: File): ArrayList<TrashFileCleaner> {
        val tempList = ArrayList<TrashFileCleaner>()

        // Get all files and directories in the given file/directory
        val files = file.listFiles()
        // listFiles returns null when file isn't a directory or can't be read, and the null check
        // below then yields an empty list. This log prints the array reference, not its entries.
        Log.e("DebugDeviceCleaner", "files size: ${files?.size}, files: $files")
        // Add the visible files to the list; directories are skipped
        if (files != null) {
            for (f in files) {
                if (!f.isDirectory && !f.isHidden) {
                    tempList.add(TrashFileCleaner(false, f))
                }
            }
        }

        // Sort the list by size, largest first
        tempList.sortBy { it.file.length() }
        // sortBy gives ascending sizes and reverse flips them, e.g. files of 5, 20 and 10 bytes
        // end as 20, 10, 5. Files of equal size also end up in reversed listing order. length() is
        // read from the file system again on each comparison.
        tempList.reverse()
        Log.e("DebugDeviceCleaner", "finalList size: ${tempList.size}, files: $tempList")
        return tempList
    }

    /**
     * Confirms stopping a virus scan. Back presses and outside taps can't close the dialog, so one
     * button must be chosen, and both clear the normal and deep scan pause flags. Okay also logs
     * an analytics event, marks the interstitial as dismissed and zeroes
     * VirusDetectActivity.percentage. It then shows a preloaded interstitial with
     * StopVirusScanningCallBack or, without one, finishes the activity directly.
     */
    fun stopVirusScanningDialogue(activity: Activity) {
        val customExitViewBinding = StopScanningDialogLayoutBinding.inflate(activity.layoutInflater)
        val alertDialog = MaterialAlertDialogBuilder(activity)
            .setView(customExitViewBinding.root)
            .setCancelable(false)
            .create()
        // Clears the default dialog background so only the inflated layout is drawn; the other
        // dialogs below do the same.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customExitViewBinding.acbCancel.setOnClickListener {
            alertDialog.dismiss()
            VirusDetectActivity.virusScanningPause = false
            VirusDeepDetectActivity.isVirusDeepScanningPause = false
        }
        customExitViewBinding.acbOkay.setOnClickListener {
            alertDialog.dismiss()
            CommonUtils.setFireBaseEvents(
                activity,
                "antivirus_stop_button_key"
            )
            VirusDetectActivity.virusScanningPause = false
            VirusDeepDetectActivity.isVirusDeepScanningPause = false
            // The deep scan's pending completion checks take their cancel branch, as after a junk stop.
            ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = true
            VirusDetectActivity.percentage = 0
            // Only the else branch finishes the activity here; the ad branch passes the activity
            // to StopVirusScanningCallBack instead.
            if (AdConstantsClass.isAdAvailable(activity)&&(AdManagerClass.zInterstitialAdInAdvance != null) ) {
                AdManagerClass.showInterstitialAd(activity, StopVirusScanningCallBack(activity))
            } else {
                activity.finish()
            }
        }
        alertDialog.show()
    }


    /**
     * Reuses the exit dialog layout as a notice about detected files, hiding the rate-us animation
     * and relabelling the texts. The labels are swapped against the view names: acbCancel reads
     * back to home and leaves for MainActivity, while acbOkay reads cancel and only closes the
     * dialog.
     */
    fun showConfirmationDialog(
        activity: Activity,
        viewLifecycleOwner: LifecycleOwner
    ) {
        val view = MyCustomExitDialogBinding.inflate(activity.layoutInflater)

        val dialogBuilder = MaterialAlertDialogBuilder(activity).setView(view.root)
            .setCancelable(true).create()
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.lavRateUs.visibility = View.GONE
        view.titleTv.text = activity.resources.getString(R.string.detected_files)
        view.messageTV.text = activity.resources.getString(R.string.following_files_have_detected)
        view.acbCancel.text = activity.resources.getString(R.string.back_to_home)
        view.acbOkay.text = activity.resources.getString(R.string.cancel)
        view.acbCancel.setOnClickListener {
            dialogBuilder.dismiss()
            activity.startActivity(
                Intent(
                    activity,
                    MainActivity::class.java
                )
            )
            activity.finish()
            // Setting a static flag after finish() still takes effect, since finish only schedules
            // the activity's teardown.
            RiskyAppsActivity.isvirusDeepDetectFragment = false
        }
        view.acbOkay.setOnClickListener {
            dialogBuilder.dismiss()
        }
        dialogBuilder.show()

    }

    /**
     * Confirms stopping a junk scan and records the answer in the isJunkPause preference: true
     * after Okay, false after Cancel or any other close. Okay logs an event, then either shows a
     * preloaded interstitial with StopJunkScanningCallBack or marks the interstitial dismissed and
     * returns to MainActivity. In both branches the scan on the passed junkScanAnimationActivity
     * is stopped afterwards.
     */
    fun stopJunkScanningDialogue(activity: Activity, junkScanAnimationActivity: JunkScanAnimationActivity) {
        val customExitViewBinding = StopScanningDialogLayoutBinding.inflate(activity.layoutInflater)
        val alertDialog = MaterialAlertDialogBuilder(activity)
            .setView(customExitViewBinding.root)
            .setCancelable(true)
            .create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Closing the dialog without an answer (back, outside tap) continues the scan as Cancel does.
        alertDialog.setOnCancelListener { SharedPrefs.setBoolean(activity, "isJunkPause", false) }
        customExitViewBinding.acbCancel.setOnClickListener {
            alertDialog.dismiss()
            SharedPrefs.setBoolean(activity, "isJunkPause", false)
        }
        customExitViewBinding.acbOkay.setOnClickListener {
            // dismiss() does not trigger the cancel listener, so the true written next stays in
            // place.
            alertDialog.dismiss()
            SharedPrefs.setBoolean(activity, "isJunkPause", true)
            CommonUtils.setFireBaseEvents(
                activity,
                "junk_cleaner_stop_key"
            )
            if (AdConstantsClass.isAdAvailable(activity) && (AdManagerClass.zInterstitialAdInAdvance != null)) {
                AdManagerClass.showInterstitialAd(activity, StopJunkScanningCallBack(activity))
            }
            else {
                ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = true
                activity.finish()
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                )
            }
            // Runs after either branch above, even though the activity may already be finishing.
            junkScanAnimationActivity.stopScanning()
        }
        alertDialog.show()
    }

    /**
     * Exit prompt on the shared exit layout. Cancel closes it. Okay finishes this activity and
     * every activity below it in the task that shares its affinity. The rate-us animation swaps
     * the prompt for the rating dialog, which gets viewLifecycleOwner and a MainViewModel built
     * directly here, a new one on each tap.
     */
    fun showExitDialogue(
        activity: Activity,
        viewLifecycleOwner: LifecycleOwner
    ) {
        val view = MyCustomExitDialogBinding.inflate(activity.layoutInflater)

        val dialogBuilder = MaterialAlertDialogBuilder(activity).setView(view.root)
            .setCancelable(true).create()
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.acbCancel.setOnClickListener {
            dialogBuilder.dismiss()
        }
        view.acbOkay.setOnClickListener {
            dialogBuilder.dismiss()
            activity.finish()
            activity.finishAffinity()
        }
        view.lavRateUs.setOnClickListener {
            dialogBuilder.dismiss()
            RattingObject.setRatingBarDialogue(
                activity,
                viewLifecycleOwner,
                MainViewModel()
            )
        }
        dialogBuilder.show()
    }

    /**
     * Asks before deleting the given junk entries. No closes the dialog and sets
     * JunkScanResultActivity.isJunkScanResultFragment. Yes starts loading an interstitial, then
     * deletes every file and its database row. Only when all files report success is the confirm
     * dialog replaced by the progress dialog from deleteItemAndFile1. Otherwise, including for an
     * empty list, the confirm dialog stays open.
     */
    fun showDeletedItemDialogue(
        activity: Activity,
        vm: RoomViewModelCleaner,
        list: List<RoomDataClassCleaner>
    ) {
        val itemDelete = DeleteConfirmDialogBinding.inflate(activity.layoutInflater)

        val dialogBuilder = MaterialAlertDialogBuilder(activity)
            .setView(itemDelete.root)
            .setCancelable(true)
            .create()
        dialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Showing the dialog before the listeners are set is fine, because clicks can only arrive
        // after this method returns on the main thread.
        dialogBuilder.show()

        itemDelete.noBtn.setOnClickListener {
            dialogBuilder.dismiss()
            JunkScanResultActivity.isJunkScanResultFragment = true
        }

        itemDelete.yesBtn.setOnClickListener {
            // The interstitial load starts before any file is deleted, whatever the outcome.
            loadAd(activity, "Junk Scan Delete Interstitial", "Junk_Scan_Interstitial", "Junk_Scan_Interstitial_Switcher")
            try {
                deleteFiles(activity, vm, list) { isAllDeleted ->
                    Log.d(
                        "SHOW_DELETED_IMAGE",
                        "showDeletedItemDialogue: isAllDeleted: $isAllDeleted"
                    )
                    if (isAllDeleted) {
                        Log.d("SHOW_DELETED_IMAGE", "showDeletedItemDialogue: Deleted")
                        deleteItemAndFile1(vm, activity, dialogBuilder)
                    } else {
                        Log.d("SHOW_DELETED_IMAGE", "showDeletedItemDialogue: Files are deleting")
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Deletes each entry's file in order on the calling thread. callback is called only with true,
     * and only once, when the success count reaches the list size. For every file that exists, the
     * path is saved under DELETED_FILE_PATH and its row is removed through vm. Each save
     * overwrites the previous one, so only the last path remains.
     */
    private fun deleteFiles(
        activity: Activity,
        vm: RoomViewModelCleaner,
        fileList: List<RoomDataClassCleaner>,
        callback: (Boolean) -> Unit
    ) {
        try {
            var deletedCount = 0
            fileList.forEach { file ->
                deleteFile(file.filePath, { isDeleted ->
                    if (isDeleted) {
                        // Example: with three files where the second delete fails, the count stops
                        // at 2 and callback is never called.
                        deletedCount++
                        if (deletedCount == fileList.size) callback(true)

                    }
                }, { deletePath ->
                    SharedPrefs.setString(activity, "DELETED_FILE_PATH", deletePath)
                    vm.deleteJunkDataByFilePath(deletePath)
                })
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Reports the outcome of one delete through callback. A missing file counts as success without
     * calling deletedPath, so its row is not removed here, and any exception counts as failure.
     * deleteRecursively also removes a directory's contents and returns false if anything stays
     * behind.
     */
    private fun deleteFile(filePath: String, callback: (Boolean) -> Unit, deletedPath:(String) -> Unit) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                val deletedPath1 = file.toString()
                // The path is stored and its database row removed before the delete runs, so
                // the row is gone even when the delete returns false.
                deletedPath.invoke(deletedPath1)
                val success = file.deleteRecursively()
                callback(success)
            } else {
                callback(true)
            }
        } catch (_: Exception) {
            callback(false)
        }
    }

    /**
     * Swaps the confirm dialog for a full-screen, untitled progress dialog and runs
     * delayedDeleteItemAndFile with it on an IO coroutine. The job isn't kept, so nothing here
     * stops that work if the dialog goes away.
     */
    private fun deleteItemAndFile1(
        vm: RoomViewModelCleaner,
        activity: Activity,
        dialogBuilder: Dialog
    ) {
        val binding = DeleteFilesDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stretches the window to fill the screen. The !! relies on the Dialog having a window
        // once its content is set.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialogBuilder.dismiss()
        CoroutineScope(Dispatchers.IO).launch {
            delayedDeleteItemAndFile(vm, activity, dialog)
        }
        dialog.show()
    }

    private fun loadMainScanAnim(fileName: String, folderPath: String, animation: LottieAnimationView) {
        animation.setAnimation(fileName)
        animation.imageAssetsFolder = folderPath
        animation.playAnimation()
    }


    /**
     * Shows a full-screen progress dialog labelled for the screen named by from and starts loading
     * that screen's interstitial. from must match a case exactly; any other string, e.g.
     * "VideoActivity", falls to the antivirus label and ad keys.
     */
    fun deleteAnimationDialog(activity: Activity, deleteDialog: Dialog, from: String) {
        val binding = DeleteFilesDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        when (from) {
            "VideosActivity" -> {
                binding.itemDeletingTV.text = activity.resources.getString(R.string.deleting_video_files)
                loadAd(activity, "Deep Scan Video Deleted Interstitial", "Deep_Scan_Media_Interstitial", "Deep_Scan_Media_Interstitial_Switcher")
            }
            "AudioActivity" -> {
                binding.itemDeletingTV.text = activity.resources.getString(R.string.deleting_audio_files)
                loadAd(activity, "Deep Scan Audio Deleted Interstitial", "Deep_Scan_Media_Interstitial", "Deep_Scan_Media_Interstitial_Switcher")
            }
            "ImagesActivity" -> {
                binding.itemDeletingTV.text = activity.resources.getString(R.string.deleting_images_files)
                loadAd(activity, "Deep Scan Images Deleted Interstitial", "Deep_Scan_Media_Interstitial", "Deep_Scan_Media_Interstitial_Switcher")
            }
            "ManageApps" -> {
                binding.itemDeletingTV.text = activity.resources.getString(R.string.app_uninstalled)
                loadAd(activity, "Uninstalled Apps Interstitial", "Uninstall_Apps_Interstitial", "Uninstall_Apps_Interstitial_Switcher")
            }
            else -> {
                binding.itemDeletingTV.text = activity.resources.getString(R.string.deleting_affected_files)
                loadAd(activity, "Antivirus Items Delete Delete Interstitial", "Antivirus_Scan_Interstitial", "Antivirus_Scan_Interstitial_Switcher")
            }
        }
        // The animation work runs off the main thread. The progress dialog is shown right after
        // the work is launched; cancelling the dialog cancels the work.
        val job = CoroutineScope(Dispatchers.IO).launch {
            // This calls the four-argument deleteAnimationDialog overload, whose parameters come
            // in a different order, not this method. deleteDialog is passed to it unchanged.
            deleteAnimationDialog(activity, from, deleteDialog, dialog)
        }
        dialog.setOnCancelListener { job.cancel() }
        dialog.show()
    }

    /**
     * Shows the same full-screen dialog with a fixed virus-deleting label and no ad. The
     * background work is delayedShowOnlyAnimationDialog, given isTrashEmpty, and cancelling the
     * dialog cancels that job.
     */
    fun showOnlyAnimationDialog(activity: Activity, isTrashEmpty: Boolean) {
        val binding = DeleteFilesDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding.itemDeletingTV.text = activity.resources.getString(R.string.deleting_virus_files)
        val job = CoroutineScope(Dispatchers.IO).launch {
            delayedShowOnlyAnimationDialog(isTrashEmpty, activity, dialog)
        }
        dialog.setOnCancelListener { job.cancel() }
        dialog.show()

    }

    /**
     * Yes/No prompt to return home, using the layout's own texts: Yes opens MainActivity and
     * finishes this activity, and No only closes the prompt.
     */
    fun goToMainDialog(activity: Activity) {
        val binding = GoToMainDialogBinding.inflate(activity.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.noBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.yesBtn.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Same prompt as goToMainDialog, but with the gotomaintitle and gotomaindescription texts set
     * right after show().
     */
    fun goToMainSimpleDialog(activity: Activity) {
        val binding = GoToMainDialogBinding.inflate(activity.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        binding.txtGoToMainTitle.text = activity.resources.getString(R.string.gotomaintitle)
        binding.txtGoToMainDescription.text = activity.resources.getString(R.string.gotomaindescription)

        binding.noBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.yesBtn.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Asks AdManagerClass to load an interstitial for the given placement name and the two
     * Firebase key names, with a new LoadAdCallBack each time. When isAdAvailable says no, nothing
     * happens and no callback is made.
     */
    fun loadAd(
        activity: Activity,
        from: String,
        fireBaseAdKey: String,
        fireBaseAdSwitcherKey: String
    ) {
        if (AdConstantsClass.isAdAvailable(activity)) {
            AdManagerClass.zLoadInterstitialAd(
                activity,
                from, fireBaseAdKey, fireBaseAdSwitcherKey, LoadAdCallBack()
            )
        }
    }
}
