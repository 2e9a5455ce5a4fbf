/*
 * Shared fixtures that fake the device state the scan reads: installed packages through the shadow
 * PackageManager, files in the public Download folder, a mounted primary storage volume with
 * storage permissions, and static scan state returned to what a fresh process holds. Tests call
 * resetVirusState and then grantStorage in setUp. They then seed apps and files before building a
 * scan activity.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.virus

import android.Manifest
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

/** Built from two halves so that this source file is not itself taken for the test file. */
const val EICAR = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$" + "EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*"

/**
 * A getter, so each access reads the application of the current Robolectric test.
 */
val app: Application get() = RuntimeEnvironment.getApplication()

/** Installs an app whose APK file holds [content]. */
fun installApp(pkg: String, content: String): File {
    // The APK is a plain text file in filesDir named after the package; sourceDir and
    // publicSourceDir point at it, so anything reading the app's APK reads this content.
    val apk = File(app.filesDir, "$pkg.apk").apply { writeText(content) }
    val info = PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply {
            packageName = pkg; sourceDir = apk.path; publicSourceDir = apk.path; name = pkg
        }
    }
    // Registers the PackageInfo with Robolectric's package manager so the package shows as
    // installed.
    shadowOf(app.packageManager).installPackage(info)
    return apk
}

fun downloadFile(name: String, content: String): File {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // mkdirs creates the Download folder when it is missing; writeText then replaces any file of
    // the same name.
    dir.mkdirs()
    return File(dir, name).apply { writeText(content) }
}

/** All-files access, as the user grants it in Settings. */
fun grantStorage() {
    val root = Environment.getExternalStorageDirectory()
    Shell.storage()
    // The external root is registered as a primary, mounted volume so that storage lookups through
    // StorageManager find it.
    shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary", root,
        "Storage", UserHandle.getUserHandleForUid(0), Environment.MEDIA_MOUNTED).setIsPrimary(true).build())
    ShadowEnvironment.addExternalDir("primary")
    // MANAGE_EXTERNAL_STORAGE is granted along with the read and write permissions.
    shadowOf(app).grantPermissions(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}

/** Static state a fresh process starts without. */
fun resetVirusState() {
    Shell.startFirebase()
    // All four counters return to 0 and both result lists are emptied; appHitsShowTheirScoreBand
    // adds to apkResultsList directly and needs it empty first.
    VirusConstantCleaner.apkMalwareValue = 0
    VirusConstantCleaner.fileMalwareValue = 0
    VirusConstantCleaner.apkInValidApkSize = 0
    VirusConstantCleaner.fileInValidApkSize = 0
    VirusConstantCleaner.apkResultsList.clear()
    VirusConstantCleaner.fileResultsList.clear()
    ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = false
    // The pause and scanning flags of both the smart scan and the deep scan start false, so no
    // test inherits a paused or scanning state.
    VirusDetectActivity.virusScanningPause = false
    VirusDeepDetectActivity.isVirusDeepScanningPause = false
    VirusDeepDetectActivity.isScanning = false
}

