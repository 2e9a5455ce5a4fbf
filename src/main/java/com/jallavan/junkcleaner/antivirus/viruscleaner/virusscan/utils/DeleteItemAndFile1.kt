/*
 * Cleans up after a junk file deletion: removes the database record whose path was saved under
 * DELETED_FILE_PATH, sets the counter service's quit flag and resets its count to zero, and opens
 * the feature list screen with the junk cleaner flag. When an interstitial ad is ready, the screen
 * change and dialog dismissal wait for the ad callback; otherwise they happen at once. Finally a
 * success message is stored for the home screen.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.services.CounterServiceCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner

fun deleteItemAndFile1(
    roomViewModel: RoomViewModelCleaner,
    activity: Activity,
    dialog: Dialog
) {
    // An exception in any step skips the steps after it; the counter reset and dialog dismissal still run.
    try {
        val mBundle = Bundle()
        mBundle.putBoolean("IS_JUNK_CLEANER_ACTIVE", true)
        // Remove the stored record of the deleted file
        roomViewModel.deleteJunkDataByFilePath(SharedPrefs.getString(activity,"DELETED_FILE_PATH",""))

        // Starting Again Storage Cleaner
        val intent =
            Intent(activity, AllFeaturesListActivity::class.java)
        intent.putExtra("IS_JUNK_CLEANER_ACTIVE", true)
        // Both operands must hold; a loaded ad while isAdAvailable is false still goes straight to
        // the screen.
        if (AdConstantsClass.isAdAvailable(activity) && AdManagerClass.zInterstitialAdInAdvance != null) {
            // The counter is stopped before the ad shows, not in its callback, so it halts even if
            // that callback never runs.
            CounterServiceCleaner.setQuit(true)
            CounterServiceCleaner.setCount(0)
            AdManagerClass.showInterstitialAd(activity, object : AdCallBacks {
                override fun getAdCallBacks(value: Boolean) {
                    activity.startActivity(intent)
                    activity.finish()
                    dialog.dismiss()
                }
            })
        } else {
            CounterServiceCleaner.setQuit(true)
            CounterServiceCleaner.setCount(0)
            activity.startActivity(intent)
            activity.finish()
            dialog.dismiss()
        }
        // Runs as soon as either branch returns, whether or not the ad callback has fired yet.
        ConstantUtils.setFragment_Value(
            activity.resources.getString(
                R.string.files_deleted_successfully
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        CounterServiceCleaner.setQuit(true)
        CounterServiceCleaner.setCount(0)
        dialog.dismiss()
    }
}
