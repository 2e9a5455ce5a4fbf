package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RoomDaoCleaner {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data: RoomDataClassCleaner)

    /**
     * Rows whose file name equals name, wherever the file lies.
     */
    @Query("SELECT COUNT(*) FROM junk_data WHERE fileName = :name")
    fun getItemCountByName(name: String?): Int

    /**
     * Rows of one category in the order they were found, which is the order of the matching
     * bean list in JunkChildBeanClassCleaner.
     */
    @Query("SELECT * FROM junk_data WHERE junkType = :junkType ORDER BY id ASC")
    fun getAllDataUsingName(junkType: String): LiveData<List<RoomDataClassCleaner>>

    @Query("SELECT * FROM junk_data WHERE isSelect = :isSelect ORDER BY id ASC")
    fun getSelectedJunkData(isSelect: Boolean): LiveData<List<RoomDataClassCleaner>>

    @Query("UPDATE junk_data SET isSelect = :isSelected WHERE junkType = :junkType")
    fun updateIsSelectedByTitle(isSelected: Boolean, junkType: String)

    @Query("UPDATE junk_data SET isSelect = :isSelected WHERE filePath = :path")
    fun updateIsSelectedWithPath(isSelected: Boolean, path: String)

    @Query("DELETE FROM junk_data WHERE filePath = :path")
    fun deleteJunkDataByFilePath(path: String)

    @Query("DELETE FROM junk_data")
    fun deleteAllData()
}
