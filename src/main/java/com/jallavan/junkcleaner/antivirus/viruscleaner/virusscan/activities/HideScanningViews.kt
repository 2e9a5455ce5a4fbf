/*
 * Hides the loading bar, the lavFindDuplicateImages view and the scanning text, then returns the
 * same binding so callers can chain on it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityDuplicateImagesBinding

internal fun DuplicateImagesActivity.hideScanningViews() : ActivityDuplicateImagesBinding {
    binding.pbLoading.visibility = View.GONE
    binding.lavFindDuplicateImages.visibility = View.GONE
    binding.actvScanning.visibility = View.GONE

    return binding
}
