/*
 * Callback handed to the interstitial ad; once the ad reports back, it finishes the delete flow
 * the same way showAdOrFinish does when no ad is shown.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.view.View
import android.widget.Toast
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class AfterAdCallback(private val activity: VideosActivity) : AdCallBacks {
    /**
     * The flag passed in is ignored, so every call runs the same steps.
     */
    override fun getAdCallBacks(value: Boolean) {
        Toast.makeText(activity,R.string.files_moved_to_trash_successfully, Toast.LENGTH_SHORT).show()
        activity.binding.tvEmptyId.visibility =
            if (activity.videoCleaners.isNotEmpty()) View.GONE else View.VISIBLE
        activity.deleteLoadingDialog.dismiss()
    }
}
