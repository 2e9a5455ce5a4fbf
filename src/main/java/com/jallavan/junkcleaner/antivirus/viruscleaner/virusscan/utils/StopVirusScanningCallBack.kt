/*
 * Finishes the held activity whenever getAdCallBacks is called, ignoring the boolean passed in.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class StopVirusScanningCallBack(private val activity: Activity): AdCallBacks {
    override fun getAdCallBacks(value: Boolean) {
        activity.finish()
    }
}
