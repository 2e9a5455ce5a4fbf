/*
 * Room access interface for the WhiteListApp table: single and batch upserts, single deletes, and
 * a LiveData view of every row.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp

@Dao
interface WhiteListAppDao {
    /**
     * A row with an existing primary key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWhiteListApp(whiteListApp: WhiteListApp)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addWhiteListApps(whiteListApps: List<WhiteListApp>)

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    fun removeWhiteListApp(whiteListApp: WhiteListApp)

    @get:Query("SELECT * FROM WhiteListApp")
    val whiteListApps: LiveData<List<WhiteListApp>>
}
