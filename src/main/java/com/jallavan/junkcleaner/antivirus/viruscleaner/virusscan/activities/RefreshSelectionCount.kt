package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R

// Simple internal helper to refresh selection count header and delete button state
internal fun VideosActivity.refreshSelectionCount() {
    // Same steps as updateSelectionUi; e.g. three selected gives "3 " plus the videos_selected
    // text.
    binding.actvSelectedVideosCount.text =
        "${selectedVideoCleaners.size} ${getString(R.string.videos_selected)}"
    binding.acbDelete.isEnabled = selectedVideoCleaners.isNotEmpty()
    adapter.notifyDataSetChanged()
}
