/*
 * Polls for the end of the deep scan on behalf of a TimerTask, which it cancels when checking
 * should stop. Once percentage reaches 100, unpaused and before any interstitial dismissal, it
 * marks both scans complete and, half a second later on the main thread, loads the ad and cancels
 * the task. A dismissal flag instead resets that flag and the percentage and cancels the task at
 * once.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.os.Handler
import android.os.Looper

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils

import java.util.TimerTask

internal class ScanCompletionCheckRunnable(
  private val activity: VirusDeepDetectActivity,
  private val task: TimerTask,
) : Runnable {
  override fun run() {
    if (!ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED) {
      // Below 100 percent, or while paused, this run does nothing and leaves the decision to a
      // later run.
      if (activity.percentage >= 100 && !VirusDeepDetectActivity.isVirusDeepScanningPause) {
        activity.isAllAppsScanningComplete = true
        activity.isAllFilesScanningComplete = true
        activity.scanViewMode.setFileAndApkValue(1)
        Handler(Looper.getMainLooper()).postDelayed({
          activity.loadAdAndMoveToNext()
          task.cancel()
        }, 500)
      }
    } else {
      // The interstitial was dismissed: reset and stop checking
      ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = false
      activity.percentage = 0
      task.cancel()
    }
  }
}
