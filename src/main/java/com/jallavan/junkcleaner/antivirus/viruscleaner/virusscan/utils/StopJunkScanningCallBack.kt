/*
 * When the ad callback fires, whatever its value, this sets the virus-interstitial-dismissed flag
 * in ConstantUtils, finishes the held activity and starts MainActivity from it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.content.Intent

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils

class StopJunkScanningCallBack(private val activity: Activity): AdCallBacks {
    override fun getAdCallBacks(value: Boolean) {
        ConstantUtils.setIS_VIRUS_INTERSTITIAL_IS_DISMISSED(true)
        activity.finish()
        // This still works after finish(), because the finishing activity stays a usable context
        // until it is destroyed.
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
