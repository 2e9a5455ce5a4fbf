/*
 * Hides the app residual Lottie view and shows its done image; INVISIBLE keeps the layout space
 * the animation occupied.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.view.View

internal class ResidualDoneAnimation(private val activity: JunkScanAnimationActivity) {
    suspend fun run() {
        activity.binding.appResidualLottie.visibility = View.INVISIBLE
        activity.binding.appResidualDoneIV.visibility = View.VISIBLE
    }
}
