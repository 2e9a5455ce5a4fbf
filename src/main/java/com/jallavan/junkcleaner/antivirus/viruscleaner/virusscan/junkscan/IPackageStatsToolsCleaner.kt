package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.util.Log
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.JunkGroup

/**
 * System cache category. Other apps' cache sizes were read through the hidden package-stats API,
 * which Android 8 and later no longer offer to ordinary apps, nor can an app clear another app's
 * cache there. So each scan starts the category empty and nothing is added to it.
 */
internal class IPackageStatsToolsCleaner {
    private val TAG = "IPackageStatsTools"

    fun startObserver(systemBeans: MutableList<JunkChildBeanCleaner>, systemMotherBean: JunkGroup) {
        systemBeans.clear()
        systemMotherBean.size = 0L
        Log.d(TAG, "startObserver: system cache of other apps is not readable")
    }
}
