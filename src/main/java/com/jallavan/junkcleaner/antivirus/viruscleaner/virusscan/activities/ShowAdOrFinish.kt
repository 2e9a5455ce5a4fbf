/*
 * Ends the delete flow. If an ad may be shown and an interstitial is already loaded,
 * AfterAdCallback runs the closing steps after the ad; otherwise the same steps run here at once.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.view.View
import android.widget.Toast
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass

// Check ad availability, show ad if ready, or perform finish actions if not
internal fun VideosActivity.showAdOrFinish() {
    if (AdConstantsClass.isAdAvailable(this@showAdOrFinish) && AdManagerClass.zInterstitialAdInAdvance != null) {
        AdManagerClass.showInterstitialAd(this, AfterAdCallback(this))
    } else {
        Toast.makeText(this,R.string.files_moved_to_trash_successfully, Toast.LENGTH_SHORT).show()
        // The empty-state label is visible only when no videos remain in videoCleaners.
        binding.tvEmptyId.visibility = if (videoCleaners.isNotEmpty()) View.GONE else View.VISIBLE
        deleteLoadingDialog.dismiss()
    }
}
