/*
 * Removes a file's MediaStore row by matching its stored path, then deletes the file on disk,
 * running both on the Default dispatcher and returning the launched Job so callers can wait for
 * it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.content.ContentResolver
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchMediaStoreDelete(file: File, resolver: ContentResolver): Job {
    // canonicalPath resolves symlinks and can throw an I/O error; the absolute path is then used
    // as the first match value.
    val filePath = try {
        file.canonicalPath
    } catch (e: Exception) {
        file.absolutePath
    }

    val uri = MediaStore.Files.getContentUri("external")
    return CoroutineScope(Dispatchers.Default).launch {
        val rowsDeleted = resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", arrayOf(filePath))

        // Retry with the absolute path when the canonical path matched no MediaStore row
        if (rowsDeleted == 0 && file.absolutePath != filePath) {
            resolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", arrayOf(file.absolutePath))
        }

        if (file.exists()) {
            file.delete()
        }
    }
}
