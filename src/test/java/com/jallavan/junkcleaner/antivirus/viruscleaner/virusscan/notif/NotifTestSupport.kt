package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.MyNotificationListenerService
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** A device for the notification, battery and apps tests: storage, installed apps, listener access. */
object Notif {
    val app get() = RuntimeEnvironment.getApplication()
    val dao get() = NotificationDatabase.getDatabase(app).notificationDao()

    /** Storage for Home, and statics back as in a fresh process (the database is one per process). */
    fun device() {
        Shell.storage()
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        UtilsCleaner.BACK_PRESSED_VALUE = false
        AdManagerClass.zInterstitialAdInAdvance = null
        NotificationDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // A fresh install starts with empty tables (the SQLite file can outlive a test in this JVM).
        Thread { NotificationDatabase.getDatabase(app).clearAllTables() }.apply { start(); join() }
    }

    /** Titles of the stored notifications, in table order. */
    fun stored(): List<String> = NotificationDatabase.getDatabase(app).query("SELECT msgUser FROM notifications", null)
        .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /** A user app with a launcher activity, an APK of [kib] KiB and its install time. */
    fun install(pkg: String, label: String, kib: Int = 1, installed: Long = 0L) {
        val apk = File(app.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(kib * 1024)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            firstInstallTime = installed
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path; publicSourceDir = apk.path
            }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    fun listenerAccess(on: Boolean) = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        if (on) ComponentName(app, MyNotificationListenerService::class.java).flattenToString() else null)

    /** A notification as the system hands it to the listener; it is also made active. */
    fun post(service: MyNotificationListenerService, pkg: String, title: CharSequence?, text: String, time: Long): StatusBarNotification {
        val n = Notification().apply { extras.putCharSequence(Notification.EXTRA_TITLE, title); extras.putCharSequence(Notification.EXTRA_TEXT, text) }
        val sbn = StatusBarNotification(pkg, pkg, time.toInt(), null, 1000, 0, n, Process.myUserHandle(), null, time)
        shadowOf(service).addActiveNotification(sbn)
        service.onNotificationPosted(sbn)
        return sbn
    }

    fun service(): MyNotificationListenerService =
        Robolectric.buildService(MyNotificationListenerService::class.java).create().get()

    /** Home is up; a tap on its grid card [position] gives the intent it starts. */
    fun homeCard(position: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shell.idle()
        val grid = main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!
        grid.scrollToPosition(position)
        Shell.idle()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }
}
