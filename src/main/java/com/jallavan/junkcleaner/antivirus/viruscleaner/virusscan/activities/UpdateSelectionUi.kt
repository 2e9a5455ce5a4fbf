package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R

// Helper to update UI and refresh adapter after selection changes
internal fun VideosActivity.updateSelectionUi() {
    binding.actvSelectedVideosCount.text =
        "${selectedVideoCleaners.size} ${getString(R.string.videos_selected)}"
    // Delete is enabled only while at least one video is selected; zero disables it.
    binding.acbDelete.isEnabled = selectedVideoCleaners.isNotEmpty()

    adapter.notifyDataSetChanged()
}
