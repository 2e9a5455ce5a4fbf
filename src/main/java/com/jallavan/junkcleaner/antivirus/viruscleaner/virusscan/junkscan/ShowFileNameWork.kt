package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.widget.TextView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Walks file's tree and shows each file's path in textView, one after another, on the main
 * thread. Unreadable folders are skipped. The walk stops once the scan is complete or the screen is
 * closing.
 */
internal suspend fun showFileNameWork(
    file: File,
    activity: JunkScanAnimationActivity,
    textView: TextView
) {
    if (activity.isScanningComplete || activity.isFinishing) return
    if (file.isDirectory) {
        val children = file.listFiles() ?: return
        for (child in children) {
            showFileNameWork(child, activity, textView)
        }
    } else {
        withContext(Dispatchers.Main) {
            if (!activity.isScanningComplete) {
                textView.text = file.path
            }
        }
    }
}
