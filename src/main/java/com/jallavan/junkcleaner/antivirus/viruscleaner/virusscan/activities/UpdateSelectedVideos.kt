/*
 * Replaces the activity's selection with the given videos, redraws the adapter and shows the count
 * followed by the localized label.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.VideoCleaner

internal fun VideosActivity.updateSelectedVideos(selectedVideos: List<VideoCleaner>) {
    selectedVideoCleaners.clear()
    selectedVideoCleaners.addAll(selectedVideos)
    // Every row is rebound, since any item's selected state may have changed.
    adapter.notifyDataSetChanged()
    binding.actvSelectedVideosCount.text = "${selectedVideoCleaners.size} ${getString(R.string.videos_selected)}"
}
