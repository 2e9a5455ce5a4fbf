package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/**
 * Reads and writes the flagged files. The writes run on the caller's thread; the scan and the
 * result list call them from IO coroutines.
 */
class VirusFilesViewModelCleaner(application: Application) : AndroidViewModel(application) {

    private val virusFilesDao = VirusFilesDatabaseCleaner.getDatabase(application).virusFilesDao()

    val allVirusFiles: LiveData<List<VirusFilesClassCleaner>> = virusFilesDao.getAllVirusFiles()

    fun insertListData(virusFile: VirusFilesClassCleaner) {
        virusFilesDao.insertVirusFile(virusFile)
    }

    fun deleteItemFromDById(id: Int) {
        virusFilesDao.deleteById(id)
    }

    /**
     * Drops the previous scan's rows, so a new scan lists only what it finds.
     */
    fun deleteDataBase() {
        virusFilesDao.deleteAll()
    }

    /**
     * Whether a file of this name is already stored.
     */
    fun isItemExists(fileName: String?): Boolean {
        return virusFilesDao.getItemCountByName(fileName) > 0
    }
}
