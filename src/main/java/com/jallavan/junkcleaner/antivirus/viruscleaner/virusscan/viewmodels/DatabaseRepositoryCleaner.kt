/*
 * Single entry point over three Room DAOs, injected together, covering whitelisted apps, antivirus
 * signatures and ignored files. Whitelist writes are launched on the IO dispatcher and return
 * immediately, while ignored-file writes are suspend functions the caller must run in its own
 * coroutine. Reads all return LiveData straight from the DAOs, so observers see changes after a
 * write commits rather than from the write calls.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.AntivirusCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.IgnoredFileCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListAppCleaner
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DatabaseRepositoryCleaner @Inject constructor(
        private val whiteListAppDaoCleaner: WhiteListAppDaoCleaner,
        private val antivirusDaoCleaner: AntivirusDaoCleaner,
        private val ignoredFilesDaoCleaner: IgnoredFilesDaoCleaner
){


    /**
     *  White List App Queries Start
     */

    fun addWhiteListApp(app: WhiteListAppCleaner) {
        // Each call starts a new scope with no handle kept, so callers cannot wait for the insert
        // or see its failure; changes surface only through getWhiteListApps observers.
        CoroutineScope(Dispatchers.IO).launch {
            whiteListAppDaoCleaner.addWhiteListApp(app)
        }
    }

    fun addWhiteListApps(apps: List<WhiteListAppCleaner>) {
        CoroutineScope(Dispatchers.IO).launch {
            whiteListAppDaoCleaner.addWhiteListApps(apps)
        }
    }

    fun removeWhiteListApp(app: WhiteListAppCleaner) {
        CoroutineScope(Dispatchers.IO).launch {
            whiteListAppDaoCleaner.removeWhiteListApp(app)
        }
    }

    /**
     * Room runs LiveData queries off the main thread and only when the LiveData has an active
     * observer.
     */
    fun getWhiteListApps(): LiveData<List<WhiteListAppCleaner>> = whiteListAppDaoCleaner.getWhiteListApps()

    /**
     *  White List App Queries End
     */

    /**
     * Antivirus Cleaner Signature Query Start
     */
    fun getSignatureList(): LiveData<List<AntivirusCleaner>> = antivirusDaoCleaner.getSignatureList()

    /**
     * Antivirus Cleaner Signature Query End
     */


    /**
     * Ignored Files Cleaner Queries Start
     */
    suspend fun ignoreFile(file: IgnoredFileCleaner) = ignoredFilesDaoCleaner.ignoreFile(file)
    /**
     * Overload for batches; with the DAO's REPLACE strategy, entries whose keys already exist
     * overwrite the stored rows.
     */
    suspend fun ignoreFile(files: List<IgnoredFileCleaner>) = ignoredFilesDaoCleaner.ignoreFile(files)
    /**
     * Room matches the row to delete by primary key; when no row matches, nothing changes.
     */
    suspend fun deleteIgnoredFile(file: IgnoredFileCleaner) = ignoredFilesDaoCleaner.deleteIgnoredFile(file)
    fun getIgnoredFiles(): LiveData<List<IgnoredFileCleaner>> = ignoredFilesDaoCleaner.getIgnoredFiles()
    /**
     * Ignored Files Cleaner Queries End
     */
}
