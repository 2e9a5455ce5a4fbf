package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

/**
 * Moves on from the scan screen once the interstitial is over, whatever the value reports.
 */
internal class NextFragmentAdCallBacks(
    private val activity: JunkScanAnimationActivity
) : AdCallBacks {
    override fun getAdCallBacks(value: Boolean) {
        activity.moveToNextActivity()
    }
}
