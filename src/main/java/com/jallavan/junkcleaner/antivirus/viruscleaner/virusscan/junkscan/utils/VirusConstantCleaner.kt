package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils

import com.trustlook.sdk.data.AppInfo

/**
 * Counters and hit lists of the last virus scan, read by the risky-items and result screens. The
 * counters are plain JVM fields; apkMalwareValue also has the setter form some callers use.
 */
object VirusConstantCleaner {

    /** Intent extra naming the result tab to open: 0 apps, 1 files. */
    const val FRAGMENT_VALUE = "FRAGMENT_VALUE"

    @JvmField var apkMalwareValue: Int = 0
    @JvmField var apkMalwareValue1: Int = 0
    @JvmField var apkPuaValue: Int = 0
    @JvmField var apkBenignValue: Int = 0
    @JvmField var apkInValidApkSize: Int = 0

    @JvmField var fileMalwareValue: Int = 0
    @JvmField var fileMalwareValue1: Int = 0
    @JvmField var filePuaValue: Int = 0
    @JvmField var fileBenignValue: Int = 0
    @JvmField var fileInValidApkSize: Int = 0

    @JvmField var totalEffectedApps: Int = 0
    @JvmField var totalEffectedFile: Int = 0

    /** Installed apps the scan flagged. */
    @JvmField val apkResultsList: MutableList<AppInfo> = ArrayList()

    /** Files the scan flagged as malware. */
    @JvmField val fileResultsList: MutableList<AppInfo> = ArrayList()

    /** Files of the Download folder handed to the scan. */
    @JvmField val apkFilePathList: MutableList<String> = ArrayList()

    fun setApkMalwareValue(value: Int) {
        apkMalwareValue = value
    }
}
