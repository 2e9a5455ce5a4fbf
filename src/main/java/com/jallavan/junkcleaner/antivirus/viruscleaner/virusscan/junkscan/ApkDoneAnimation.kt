/*
 * Hides the APK files Lottie view and shows its done image; INVISIBLE keeps the layout space the
 * animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class ApkDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend fun run() {
        activity.binding.apkFilesLottie.visibility = View.INVISIBLE
        activity.binding.apkFilesDoneIV.visibility = View.VISIBLE
    }
}
