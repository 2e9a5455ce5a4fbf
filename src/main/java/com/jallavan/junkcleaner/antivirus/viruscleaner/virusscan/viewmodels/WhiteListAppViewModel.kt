/*
 * Passes whitelist and signature-list requests from the UI straight through to an injected
 * DatabaseRepository. It keeps no state of its own, so every write and read depends on how the
 * repository handles it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.Antivirus
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.repository.DatabaseRepository
import javax.inject.Inject

/**
 * The repository comes in through constructor injection, so the injection graph must be able to
 * supply a DatabaseRepository.
 */
class WhiteListAppViewModel @Inject constructor (private val repository: DatabaseRepository) : ViewModel() {
    fun addWhiteListApp(app : WhiteListApp) {
        repository.addWhiteListApp(app)
    }

    fun addWhiteListApps(apps: List<WhiteListApp>) {
        repository.addWhiteListApps(apps)
    }

    fun removeWhiteListApp(app: WhiteListApp) {
        repository.removeWhiteListApp(app)
    }

    /**
     * Observers get list updates through this LiveData, so they need not call it again after
     * adding or removing an app.
     */
    fun getWhiteListApps(): LiveData<List<WhiteListApp>> {
        return repository.whiteListApps
    }
    /**
     * Gives the UI the repository's list of Antivirus records as LiveData.
     */
    fun getSignatureList(): LiveData<List<Antivirus>> {
        return repository.signatureList
    }

}
