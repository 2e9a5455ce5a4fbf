/*
 * Reads the app's versionName for its own package from the package manager, returning an empty
 * string if the package cannot be found.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

import android.app.Activity
import android.content.pm.PackageManager

object AppVersionObj {
    fun appVersion(activity: Activity): String{
        var version: String = ""
        try {
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }
}
