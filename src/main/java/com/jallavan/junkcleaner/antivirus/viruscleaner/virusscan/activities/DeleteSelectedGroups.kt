/*
 * Deletes duplicate image files picked by the user, then resets the shared selection state in
 * FileListUtilCleaner and this activity's lists so the next display starts empty. The steps run in
 * a fixed order: deletion, state reset, an optional wait, then work on the main dispatcher. That
 * last step either shows an interstitial ad whose callback finishes the screen, or runs the same
 * finishing steps directly. Both paths dismiss the given dialog, hide the group list and open
 * AllFeaturesListActivity.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

//Deletes the images of the first five selected groups, keeping the first of each, resets the selection state,
// waits for users without the in-app purchase, then opens the features list
internal suspend fun DuplicateImagesActivity.deleteSelectedGroups(
    dialog: Dialog
) {
    // The counter rises for every group visited. With seven selected groups, indices 0 to 4 pass
    // the check, and groups six and seven are walked but left untouched.
    var counter = 0
    val selectedGroupsIterator = FileListUtilCleaner.selectedGroups.iterator()


    while (selectedGroupsIterator.hasNext()) {
        val selectedGroup = selectedGroupsIterator.next()

        // Only the first five groups are deleted
        if (counter++ < 5) {
            // drop(1) skips the first entry, so a group of three images sends only the second and
            // third to delete, and a one-image group deletes nothing.
            for (duplicateImagesCleaner in selectedGroup.duplicateImageCleaners.drop(1)) {
                var selectedImage = duplicateImagesCleaner.path
                // Entries with a null path are skipped instead of being wrapped in a File.
                if (selectedImage != null) {
                    delete(this, File(selectedImage))
                }
            }
        }
    }

    // True marks the shared list as stale; showDuplicateGroups sets it back to false once it
    // rebuilds the adapter.
    com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner.updateList = true
    FileListUtilCleaner.selectAll = false
    com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner.selectedImages.clear()
    // The selected groups are cleared only after the loop has finished walking them.
    com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner.selectedGroups.clear()
    duplicateCameraImages.clear()
    duplicateImageCleaners.clear()
    groups.clear()
    FileListUtilCleaner.firstTimeSelection = true
    FileListUtilCleaner.fromClick = true

    // When the purchase flag is false, the screen waits eight seconds before moving on; otherwise
    // it continues at once.
    if (!SharedPrefs.Companion.getInAppPurchaseValue(this@deleteSelectedGroups)) {
        delay(8000) // 8000ms = 8 seconds
    }
    withContext(Dispatchers.Main) {
        // An ad is shown only when ads are available and one was loaded in advance. The closing
        // steps in the callback run whatever isHaveToOpen holds.
        if (AdConstantsClass.isAdAvailable(this@deleteSelectedGroups) && AdManagerClass.zInterstitialAdInAdvance != null) {
            AdManagerClass.showInterstitialAd(this@deleteSelectedGroups, object : AdCallBacks {
                override fun getAdCallBacks(isHaveToOpen: Boolean) {

                    binding!!.rvDuplicateGroups.visibility = View.GONE
                    showDelete(false)
                    showInterstitialAd()

                    val bundle = Bundle()
                    dialog.dismiss()
                    bundle.putBoolean("IS_DUPLICATE_ACTIVE", true)
                    val intent =
                        Intent(
                            this@deleteSelectedGroups,
                            AllFeaturesListActivity::class.java
                        ).apply {
                            putExtra("IS_DUPLICATE_ACTIVE", true)
                        }
                    startActivity(
                        intent
                    )
                    // finish removes this activity, so going back does not return to the emptied
                    // duplicate list.
                    finish()

                }
            })
        } else {
            binding!!.rvDuplicateGroups.visibility = View.GONE
            showDelete(false)
            showInterstitialAd()

            val bundle = Bundle()
            dialog.dismiss()
            bundle.putBoolean("IS_DUPLICATE_ACTIVE", true)
            val intent =
                Intent(this@deleteSelectedGroups, AllFeaturesListActivity::class.java).apply {
                    putExtra("IS_DUPLICATE_ACTIVE", true)
                }
            startActivity(
                intent
            )
            finish()

        }
    }
}
