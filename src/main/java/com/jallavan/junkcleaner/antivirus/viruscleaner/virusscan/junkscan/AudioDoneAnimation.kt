/*
 * Hides the audio file Lottie view and shows its done image; INVISIBLE keeps the layout space the
 * animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class AudioDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend  fun run(){
        activity.binding.audioFileLottie.visibility = View.INVISIBLE
        activity.binding.audioFileDoneIV.visibility = View.VISIBLE
    }
}
