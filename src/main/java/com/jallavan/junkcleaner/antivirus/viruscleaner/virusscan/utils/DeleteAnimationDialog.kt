/*
 * After a fixed six-second pause, switches to the main thread and leaves the current screen for
 * the feature list screen, choosing the intent extra by the caller tag in from. For the media and
 * app screens, and for any unknown tag, an interstitial is shown first when isAdAvailable holds
 * and the advance ad is not null, and navigation then happens in the ad callback; otherwise
 * navigation is immediate. Each path starts the feature list and finishes the activity, and some
 * also dismiss deleteDialog. A success message is then stored for the home screen and dialog is
 * dismissed.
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
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun deleteAnimationDialog(
    activity: Activity,
    from: String,
    deleteDialog: Dialog,
    dialog: Dialog
) {
    // Cancelling the coroutine during this cancellable wait skips everything below, including
    // every dismissal.
    delay(6000)
    // Dialog dismissal and view work need the main thread, whatever dispatcher the caller used.
    withContext(Dispatchers.Main){
        try {
            //Anti Virus Scan Screen Starts//
            // Starting Again Storage Cleaner
            val mBundle = Bundle()
            mBundle.putBoolean("IS_JUNK_CLEANER_ACTIVE", true)
            val intent = Intent(
                activity,
                AllFeaturesListActivity::class.java
            )
            when (from) {
                "ImagesActivity", "AudioActivity", "ManageApps", "VideosActivity" -> {
                    // ManageApps sets the UtilsCleaner flag; the three media screens set
                    // IS_ANTIVIRUS_ACTIVE.
                    intent.putExtra(if (from == "ManageApps") UtilsCleaner.IS_MANAGE_APP_ACTIVE else "IS_ANTIVIRUS_ACTIVE", true)
                    if (AdConstantsClass.isAdAvailable(activity) && AdManagerClass.zInterstitialAdInAdvance != null) {
                        AdManagerClass.showInterstitialAd(activity, object : AdCallBacks {
                            override fun getAdCallBacks(value: Boolean) {
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        })
                    } else {
                        activity.startActivity(intent)
                        activity.finish()

                    }
                }
                "VirusDetectionAdapterCleaner" -> {
                    // This tag never shows an ad and sets the junk cleaner flag instead of the
                    // antivirus one.
                    intent.putExtra("IS_JUNK_CLEANER_ACTIVE", true)
                    activity.startActivity(intent)
                    activity.finish()
                    deleteDialog.dismiss()
                }
                else -> {
                    intent.putExtra("IS_ANTIVIRUS_ACTIVE", true)
                    if (AdConstantsClass.isAdAvailable(activity) && AdManagerClass.zInterstitialAdInAdvance != null) {

                        // With an ad, deleteDialog is closed from inside the ad callback.
                        AdManagerClass.showInterstitialAd(activity, object : AdCallBacks {
                            override fun getAdCallBacks(value: Boolean) {
                                activity.startActivity(intent)
                                activity.finish()
                                deleteDialog.dismiss()
                            }
                        })
                    } else {
                        activity.startActivity(intent)
                        activity.finish()
                        deleteDialog.dismiss()
                    }
                }
            }
            // when any file is deleted, it will show a message at home screen

            ConstantUtils.setFragment_Value(activity.resources.getString(R.string.files_deleted_successfully))
            // Reached on every path that does not throw, once navigation has been started or
            // handed to the ad callback.
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            // Wrapped so that a failing dismiss here cannot throw out of the catch block.
            runCatching { dialog.dismiss() }
        }
    }
}
