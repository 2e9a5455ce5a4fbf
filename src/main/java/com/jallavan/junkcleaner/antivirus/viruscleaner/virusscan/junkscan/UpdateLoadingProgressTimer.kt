package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.app.Activity
import android.os.CountDownTimer
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.SizeUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs

/**
 * The scan's progress countdown. Each tick shows the share of activity.totalTime gone by and the
 * total junk size found so far. When it ends the scan is complete and the screen moves on, unless
 * the stop dialog is open: then it waits another second and checks again.
 */
internal class UpdateLoadingProgressTimer(
    private val activity: JunkScanAnimationActivity,
    millisInFuture: Long,
    private val countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        if (isPaused() || activity.isFinishing) return
        val elapsed = activity.totalTime - millisUntilFinished
        // Held below 100 until the countdown ends.
        val percentage = (elapsed * 100 / activity.totalTime).toInt().coerceIn(0, 99)
        activity.totalPercentage = percentage
        showProgress(percentage)
    }

    override fun onFinish() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (isPaused()) {
            activity.junkProgressTimer =
                UpdateLoadingProgressTimer(activity, 1000, countDownInterval).start()
            return
        }
        activity.totalPercentage = 100
        showProgress(100)
        activity.isScanningComplete = true
        JunkScanAnimationActivity.isScanning = false
        activity.setResult(Activity.RESULT_OK)
        activity.loadAdAndMoveToNexFragment()
    }

    private fun isPaused(): Boolean {
        return JunkScanAnimationActivity.isPaused ||
            SharedPrefs.getBoolean(activity, "isJunkPause", false)
    }

    private fun showProgress(percentage: Int) {
        activity.binding.circularProgress.setProgress(percentage.toDouble(), 100.0)
        activity.binding.loadingPB.progress = percentage
        val totalSize = JunkChildBeanClassCleaner.junkMotherBeans.sumOf { it.size }
        activity.binding.totalSizeTV.text = SizeUtilCleaner.formatSize3(totalSize)
    }
}
