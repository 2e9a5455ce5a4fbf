/*
 * Facade that hides two injected Room DAOs behind one class: whitelist writes and the whitelist
 * query go to WhiteListAppDao, while the signature list comes from AntivirusDao.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.repository

import androidx.lifecycle.LiveData
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDao
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.Antivirus
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDao
import javax.inject.Inject

class DatabaseRepository @Inject constructor(
    private val whiteListAppDao: WhiteListAppDao,
    private val antivirusDao: AntivirusDao
) {

    /**
     * Each write is passed to the DAO unchanged on the calling thread; nothing here switches
     * threads.
     */
    fun addWhiteListApp(app: WhiteListApp) {
        whiteListAppDao.addWhiteListApp(app)
    }
    fun addWhiteListApps(apps: List<WhiteListApp>) {
        whiteListAppDao.addWhiteListApps(apps)
    }
    fun removeWhiteListApp(app: WhiteListApp) {
        whiteListAppDao.removeWhiteListApp(app)
    }
    /**
     * A getter rather than a stored field, so every read asks the DAO again.
     */
    val whiteListApps: LiveData<List<WhiteListApp>>
        get() = whiteListAppDao.whiteListApps
    val signatureList: LiveData<List<Antivirus>>
        get() = antivirusDao.signatureList
}
