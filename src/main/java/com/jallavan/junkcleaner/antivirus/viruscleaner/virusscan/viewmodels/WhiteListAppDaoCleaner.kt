/*
 * Room data-access interface for the WhiteListApp table; Room generates the implementation, and
 * reads come back as LiveData that refreshes itself.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListAppCleaner

@Dao
interface WhiteListAppDaoCleaner {
    /**
     * REPLACE makes adding an app whose primary key already exists overwrite that row instead of
     * failing, so repeated adds are harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWhiteListApp(whiteListAppCleaner: WhiteListAppCleaner)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWhiteListApps(whiteListAppCleaners: List<WhiteListAppCleaner>)

    @Delete
    fun removeWhiteListApp(whiteListAppCleaner: WhiteListAppCleaner)

    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM WhiteListApp")
    fun getWhiteListApps(): LiveData<List<WhiteListAppCleaner>>
}
