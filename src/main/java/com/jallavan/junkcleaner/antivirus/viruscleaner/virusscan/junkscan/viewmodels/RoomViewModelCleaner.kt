package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDatabaseCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes the junk rows. Every instance (the scan screen's, the result screen's and each
 * tab's) works on the one process-wide database. Apart from updateIsSelectedByTitle, the calls
 * run on the caller's thread.
 */
class RoomViewModelCleaner(application: Application) : AndroidViewModel(application) {

    private val junkDao = RoomDatabaseCleaner.getDatabase(application).junkDao()

    fun insertData(data: RoomDataClassCleaner) {
        junkDao.insertData(data)
    }

    fun getItemCountByName(name: String?): Int {
        return junkDao.getItemCountByName(name)
    }

    fun getAllDataUsingName(junkType: String): LiveData<List<RoomDataClassCleaner>> {
        return junkDao.getAllDataUsingName(junkType)
    }

    fun getSelectedJunkData(isSelect: Boolean): LiveData<List<RoomDataClassCleaner>> {
        return junkDao.getSelectedJunkData(isSelect)
    }

    /**
     * Selects or clears every row of one category (a tab's select-all box).
     */
    suspend fun updateIsSelectedByTitle(isSelected: Boolean, junkType: String) {
        withContext(Dispatchers.IO) {
            junkDao.updateIsSelectedByTitle(isSelected, junkType)
        }
    }

    fun updateIsSelectedWithPath(isSelected: Boolean, path: String) {
        junkDao.updateIsSelectedWithPath(isSelected, path)
    }

    fun deleteJunkDataByFilePath(path: String) {
        junkDao.deleteJunkDataByFilePath(path)
    }

    /**
     * Drops the rows of the previous scan, so a new scan lists only what it finds.
     */
    fun deleteAllData() {
        junkDao.deleteAllData()
    }
}
