package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.util.TimerTask

/**
 * Runs every 10 ms on its Timer thread. The stop-scan dialog records itself in the "isJunkPause"
 * pref (open or OK: true, cancel: false), and this task turns that into the shared pause flag.
 * While not paused, currentValue counts the 10 ms steps of scanning. The task ends itself once the
 * scan is complete or the screen is gone.
 */
internal class IncrementTask(private val activity: JunkScanAnimationActivity) : TimerTask() {
    override fun run() {
        if (activity.isScanningComplete || activity.isDestroyed) {
            cancel()
            return
        }
        if (SharedPrefs.getBoolean(activity, "isJunkPause", false)) {
            JunkScanAnimationActivity.pauseIncrement()
        } else {
            JunkScanAnimationActivity.resumeIncrement()
            JunkScanAnimationActivity.currentValue++
        }
    }
}
