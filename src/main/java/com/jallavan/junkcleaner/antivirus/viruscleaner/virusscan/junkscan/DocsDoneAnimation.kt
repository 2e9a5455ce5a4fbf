/*
 * Hides the docs junk Lottie view and shows its done image; INVISIBLE keeps the layout space the
 * animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class DocsDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend fun run() {
        activity.binding.docsJunkLottie.visibility = View.INVISIBLE
        activity.binding.docsJunkDoneIV.visibility = View.VISIBLE
    }
}
