/*
 * Read-only access to the Antivirus table as a LiveData list that Room refreshes when the table
 * changes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
interface AntivirusDao {
    @get:Query("SELECT * FROM Antivirus")
    val signatureList: LiveData<List<Antivirus>>
}
