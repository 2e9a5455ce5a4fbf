/*
 * Room queries on virus_files: flagged files are read as LiveData, while the count check and the
 * deletes are synchronous.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VirusFilesDaoCleaner {

    /**
     * A row with an existing id is overwritten; id 0 gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVirusFile(virusFile: VirusFilesClassCleaner)

    /**
     * Every flagged file in the order it was stored; emits again on each change.
     */
    @Query("SELECT * FROM virus_files ORDER BY id ASC")
    fun getAllVirusFiles(): LiveData<List<VirusFilesClassCleaner>>

    /**
     * A null name matches no row, because SQL = with NULL is never true.
     */
    @Query("SELECT COUNT(*) FROM virus_files WHERE virusFileName = :fileName")
    fun getItemCountByName(fileName: String?): Int

    @Query("DELETE FROM virus_files WHERE id = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM virus_files")
    fun deleteAll()
}
