/*
 * Moves each selected video into safeFilesDir through UtilsCleaner.copyFile, which shows progress
 * in the loading dialog's text views, then removes the video's media record and list entry. After
 * the loop it clears the selection, refreshes the UI on the main thread, waits 4.5 seconds and
 * hands off to showAdOrFinish.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Delete selected videos: compute progress via UtilsCleaner.copyFile, remove file and media record
internal suspend fun VideosActivity.deleteSelectedVideos(
    safeFilesDir: File,
    deleteLoadingBinding: DialogDeleteLoadingBinding
) {
    // Loops by index over the selection; videoCleaners changes inside the loop, but
    // selectedVideoCleaners is not cleared until after the loop ends.
    for (i in 0 until selectedVideoCleaners.size) {
        val currentCleaner = selectedVideoCleaners[i]
        val file = File(currentCleaner.path)

        // Copy to safe storage with progress, then delete original
        UtilsCleaner.copyFile(
            file.path,
            safeFilesDir.path,
            deleteLoadingBinding.actvPercentage,
            deleteLoadingBinding.actvName
        )
        val contentResolver = applicationContext.contentResolver
        deleteFileFromMediaStore(contentResolver, file)

        videoCleaners.remove(currentCleaner)
    }

    selectedVideoCleaners.clear()

    withContext(Dispatchers.Main) {
        updateSelectionUi()
    }

    delay(4500)

    withContext(Dispatchers.Main) {
        showAdOrFinish()
    }
}
