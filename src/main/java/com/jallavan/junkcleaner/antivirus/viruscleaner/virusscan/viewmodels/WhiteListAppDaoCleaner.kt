package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListAppCleaner

interface WhiteListAppDaoCleaner {
    fun addWhiteListApp(whiteListAppCleaner: WhiteListAppCleaner)

    fun addWhiteListApps(whiteListAppCleaners: List<WhiteListAppCleaner>)

    fun removeWhiteListApp(whiteListAppCleaner: WhiteListAppCleaner)

    /**
     * Observe this rather than reading its value directly: LiveData holds null until its first
     * emission.
     */
    fun getWhiteListApps(): LiveData<List<WhiteListAppCleaner>>
}
