/*
 * Deletes each selected video through deleteFileFromMediaStore and drops it from videoCleaners,
 * empties the selection, then switches to the main thread to refresh the selection UI and show
 * success.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideosActivity.confirmDeleteVideos() {
    for (i in 0 until selectedVideoCleaners.size) {
        val videoToDelete = selectedVideoCleaners[i]
        val file = File(videoToDelete.path)
        val resolver = applicationContext.contentResolver
        deleteFileFromMediaStore(resolver, file)
        videoCleaners.remove(videoToDelete)
    }
    // Cleared only after the loop, because the loop indexes into this list.
    selectedVideoCleaners.clear()

    withContext(Dispatchers.Main) {
        updateSelectionUi()
    }

    withContext(Dispatchers.Main) {
        showDeleteSuccess()
    }
}
