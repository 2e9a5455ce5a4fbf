/*
 * Hides the download files Lottie view and shows its done image; INVISIBLE keeps the layout space
 * the animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class DownloadDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend  fun run(){
        activity.binding.downloadFilesLottie.visibility = View.INVISIBLE
        activity.binding.downloadFilesDoneIV.visibility = View.VISIBLE
    }
}
