/*
 * Hides the temp file Lottie view and shows its done image; INVISIBLE keeps the layout space the
 * animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class TempFileDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend fun run(){
        activity.binding.tempFileLottie.visibility=View.INVISIBLE
        activity.binding.tempFileDoneIV.visibility=View.VISIBLE
    }
}
