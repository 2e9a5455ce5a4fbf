/*
 * Reports a finished video delete with a success toast and the empty-state label set by whether
 * videos remain. It stores a success message in ConstantUtils.fragment_Value, then opens
 * UtilsCleaner's animation dialog.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner

// Show success toast and the delete animation dialog
internal fun VideosActivity.showDeleteSuccess() {
    Toast.makeText(this, R.string.files_deleted_successfully, Toast.LENGTH_SHORT).show()
    binding.tvEmptyId.visibility = if (videoCleaners.isNotEmpty()) View.GONE else View.VISIBLE
    ConstantUtils.fragment_Value = resources.getString(R.string.video_delete_successfully)
    val successIntent = Bundle().apply {
        putBoolean("IS_DEEP_CLEAN_ACTIVE",true)
    }

    // Each call creates a new Dialog and passes it in with the "VideosActivity" label.
    UtilsCleaner.deleteAnimationDialog(this, Dialog(this), "VideosActivity")
}
