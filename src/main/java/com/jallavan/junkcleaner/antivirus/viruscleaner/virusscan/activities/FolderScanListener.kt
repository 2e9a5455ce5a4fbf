/*
 * Handles folder cloud-scan callbacks for VirusDeepDetectActivity. When a scan starts, it launches
 * an IO coroutine that clears the activity's stored file results. When the scan finishes, it
 * rebuilds the shared VirusConstantCleaner.fileResultsList from results scoring 8 or more, inserts
 * each hit into the view model on IO once that clearing job is done, and pushes the growing list
 * to activity.updateFile. Progress and error callbacks only update the shared malware total and
 * the activity's filename text, and they read or write the activity's flags and the static
 * VirusConstantCleaner fields.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.util.Log

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesClassCleaner
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FolderScanListener(
  private val tag: String,
  private val activity: VirusDeepDetectActivity,
) : CloudScanListener() {

  /** The clearing of stored results; each insert waits for it, so a quick scan's hits are kept. */
  private var clearing: Job? = null

  override fun onScanStarted() {
    // Stored results are cleared on the IO dispatcher; inserts in onScanFinished wait for it.
    clearing = CoroutineScope(Dispatchers.IO).launch {
      activity.virusFilesVM.deleteDataBase()
    }
    Log.d(tag, "onScanStarted: ")
  }

  /**
   * Each call overwrites fileMalwareValue1 with the total, so it holds the latest reported total,
   * and curr appears only in the log.
   */
  override fun onScanProgress(curr: Int, total: Int, result: AppInfo) {
    Log.d(
      tag,
      "loadFolderData: LiScan Progress: $curr Total: $total Result: ${result.appName}",
    )
    VirusConstantCleaner.fileMalwareValue1 = total
  }

  override fun onScanError(errCode: Int, message: String) {
    Log.d(tag, "FolderScan onScanError $errCode")
    // Codes 1 to 9 and 11 to 13 get fixed texts, while any other code (for example 10) falls to
    // else and carries the scanner's own message.
    val errMsg = when (errCode) {
      1 -> "Error $errCode: HOST_NOT_DEFINED"
      2 -> "Error $errCode: INVALID_INPUT, no samples to scan"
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
    activity.binding.actvFilename.text = errMsg
  }

  override fun onScanFinished(results: List<AppInfo>) {
    Log.d(tag, "onScanFinished: List Size: ${results.size}")
    activity.viewModel.updateDelayValue(50)
    // The shared list and count are reset first, so hits from an earlier scan don't carry into
    // this one.
    VirusConstantCleaner.fileResultsList.clear()
    VirusConstantCleaner.fileMalwareValue = 0
    try {
      // This is set before the loop, so it stays true even if the loop throws and the catch
      // swallows the exception.
      activity.isScanFinished = true
      for (appInfo in results) {
        // Only results with a score of 8 or more are treated as malware
        if (appInfo.score >= 8) {
          // Each hit gets its own IO coroutine that joins the clearing job, so its row lands after
          // deleteDataBase finishes. If clearing is null, the insert runs at once. These
          // coroutines run independently, so their rows may arrive in any order.
          CoroutineScope(Dispatchers.IO).launch {
            clearing?.join()
            val name = appInfo.apkPath
            val nameAI = activity.getFileName(name)
            val malScore = appInfo.score
            val files = VirusFilesClassCleaner(0, nameAI, name, malScore)
            activity.virusFilesVM.insertListData(files)
          }
          Log.d(tag, "onScanFinished: Size: " + results.size + " ---> " + appInfo.score)
          VirusConstantCleaner.fileResultsList.add(appInfo)
          // This is called once per hit with the growing list, so three hits give calls with sizes
          // 1, 2 and 3.
          activity.updateFile(
            VirusConstantCleaner.fileResultsList,
            VirusConstantCleaner.fileResultsList.size,
          )
          // This is the count of all results, not of hits, and it is written only when at least
          // one result scores 8 or more.
          VirusConstantCleaner.fileMalwareValue1 = results.size
        } else {
          VirusConstantCleaner.fileResultsList.remove(appInfo)
        }
      }
      // This is reached only if every result was handled without an exception.
      activity.isAllFilesScanningComplete1 = true
    } catch (ignored: Exception) {}
  }

  override fun onScanCanceled() {}

  override fun onScanInterrupt() {}
}
