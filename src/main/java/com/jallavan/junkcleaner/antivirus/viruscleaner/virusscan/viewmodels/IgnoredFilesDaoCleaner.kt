/*
 * Room DAO for the ignored_files table, with suspend inserts and deletes and a LiveData read that
 * refreshes after each change.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.IgnoredFileCleaner

@Dao
interface IgnoredFilesDaoCleaner {

    /**
     * REPLACE makes ignoring the same file twice overwrite the earlier row by primary key instead
     * of failing on the conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun ignoreFile(file: IgnoredFileCleaner)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun ignoreFile(files: List<IgnoredFileCleaner>)

    @Delete
    suspend fun deleteIgnoredFile(file: IgnoredFileCleaner)

    @Query("SELECT * FROM ignored_files")
    fun getIgnoredFiles(): LiveData<List<IgnoredFileCleaner>>

}
