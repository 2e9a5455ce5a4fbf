/*
 * Deletes the images the user picked on the duplicate-images screen, resets the shared selection
 * state, and then leaves for the features list. Each selected entry with a path is removed through
 * the activity's delete method, and entries with a null path are skipped. Afterwards the
 * FileListUtilCleaner flags and sets are reset and the activity's three image lists are emptied,
 * so the screen holds nothing stale. The caller must run this inside a coroutine, and the dialog
 * it passes is dismissed only at the end, just before the screen closes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateImageCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun deleteSelectedImages(activity: DuplicateImagesActivity, selectedImages: java.util.ArrayList<DuplicateImageCleaner>, dialog: Dialog) {
    // With an empty list nothing is deleted, but the reset and the navigation below still run.
    for (selectedImage in selectedImages) {
        selectedImage.path?.let { File(it) }?.let { activity.delete( activity , it) }

    }
    FileListUtilCleaner.updateList = true

    FileListUtilCleaner.selectAll = false
    FileListUtilCleaner.selectedImages.clear()
    FileListUtilCleaner.selectedGroups.clear()
    activity.duplicateCameraImages.clear()
    activity.duplicateImageCleaners.clear()
    activity.groups.clear()
    FileListUtilCleaner.firstTimeSelection = true
    FileListUtilCleaner.fromClick = true

    // Users without the in-app purchase wait before moving on
    if (!SharedPrefs.getInAppPurchaseValue(activity)) {
        delay(8000)
    }

    // The UI calls and the activity start below must run on the main thread, whatever dispatcher
    // the caller used for the deletion.
    withContext(Dispatchers.Main) {
        if (AdConstantsClass.isAdAvailable(activity)) {
            // Only a preloaded interstitial is shown; without one, the code goes straight to the
            // same exit steps.
            if (AdManagerClass.zInterstitialAdInAdvance != null) {
                AdManagerClass.showInterstitialAd(activity, object : AdCallBacks {
                    // The exit steps run once the ad reports back, whatever value it passes.
                    override fun getAdCallBacks(value: Boolean) {
                        activity.binding.rvDuplicateGroups.visibility = View.GONE
                        activity.showDelete(false)
                        activity.showInterstitialAd()
                        val bundle = Bundle()
                        dialog.dismiss()
                        bundle.putBoolean("IS_DUPLICATE_ACTIVE", true)
                        Intent(activity, AllFeaturesListActivity::class.java).apply {
                            putExtra("IS_DUPLICATE_ACTIVE", true)
                            activity.startActivity(this)
                        }
                        activity.finish()

                    }
                })
            } else {
                activity.binding.rvDuplicateGroups.visibility = View.GONE
                activity.showDelete(false)
                activity.showInterstitialAd()
                val bundle = Bundle()
                dialog.dismiss()
                bundle.putBoolean("IS_DUPLICATE_ACTIVE", true)
                Intent(activity, AllFeaturesListActivity::class.java).apply {
                    putExtra("IS_DUPLICATE_ACTIVE", true)
                    activity.startActivity(this)
                }
                activity.finish()
            }
        } else {
            // Ads are not available for this user, so the same exit steps run at once.
            activity.binding.rvDuplicateGroups.visibility = View.GONE
            activity.showDelete(false)
            activity.showInterstitialAd()
            val bundle = Bundle()
            dialog.dismiss()
            bundle.putBoolean("IS_DUPLICATE_ACTIVE", true)
            Intent(activity, AllFeaturesListActivity::class.java).apply {
                putExtra("IS_DUPLICATE_ACTIVE", true)
                activity.startActivity(this)
            }
            activity.finish()
        }
    }

}
