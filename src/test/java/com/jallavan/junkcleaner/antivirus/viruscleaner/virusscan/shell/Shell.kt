package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.LauncherActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MyApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AppOpenManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** What a user's device and a fresh process give the app; shared by the shell tests and StartApp. */
object Shell {
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    /** A phone (see [storage]); all-files access granted. Statics back to a fresh process. */
    fun device() {
        startFirebase()
        // What androidx.startup's InitializationProvider does on a device at process start.
        // (Robolectric's provider gets no meta-data, so the merged entry is handed over as a device would.)
        androidx.startup.AppInitializer::class.java.getDeclaredMethod("discoverAndInitialize", android.os.Bundle::class.java)
            .apply { isAccessible = true }.invoke(androidx.startup.AppInitializer.getInstance(app),
                android.os.Bundle().apply { putString("androidx.lifecycle.ProcessLifecycleInitializer", "androidx.startup") })
        storage()
        ShadowEnvironment.addExternalDir("primary")
        AppOpenManager.IS_APP_OPEN_AD_FINISHED = false
        AppOpenManager.isNewActivityCalled = false
        LauncherActivity.IS_OPEN_AD_SHOWING = false
        LauncherActivity.isConsentFormShowed = false
        AdManagerClass.zInterstitialAdInAdvance = null
        UtilsCleaner.BACK_PRESSED_VALUE = false
    }

    /**
     * A phone's storage: a 4 GB system root, full, and shared storage mounted, emulated on the 64 GB
     * data partition with 40 GB used (the two on the same figures).
     */
    fun storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 1048576, 0, 0)
        for (dir in listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory()))
            ShadowStatFs.registerStats(dir, 16777216, 6291456, 6291456)
    }

    /** What FirebaseInitProvider does on a device at process start (Robolectric starts no manifest provider). */
    fun startFirebase() {
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java,
            app.packageName + ".firebaseinitprovider")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    fun launcher(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The next screen the app starts, waiting up to [ms] (real threads such as the splash Timer run meanwhile). */
    fun next(ms: Long = 0): Intent {
        var next: Intent? = null
        until(ms, 250) { next = shadowOf(app).nextStartedActivity; next != null }
        return next ?: throw AssertionError("no screen started; process " + androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState)
    }

    /**
     * Runs the main looper while background threads work, until [done] holds or [ms] have passed,
     * and tells which; [step] ms of the main clock pass each round (for work posted with a delay).
     */
    fun until(ms: Long = 15000, step: Long = 0, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(step))
            if (System.currentTimeMillis() > end) return done()
            Thread.sleep(10)
        }
        return true
    }

    fun text(v: android.view.View, id: Int) = v.findViewById<android.widget.TextView>(id)!!.text.toString()
    fun click(v: android.view.View, id: Int) { v.findViewById<android.view.View>(id)!!.performClick(); idle() }
    /** The dialog on top, as the user sees it. */
    fun dialog(): android.view.View = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * Wi-Fi up (or no network at all) as [ctx] sees it, and the app's own reachability probe answered
     * so. A screen runs the probe (a ping) when it starts: its answer is awaited before it is replaced.
     */
    fun network(ctx: android.content.Context, up: Boolean) {
        val cm = ctx.getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        if (up) shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val prefs = ctx.getSharedPreferences("myPrefs", 0)
        if (ctx is Activity) { check(until(20000) { prefs.contains("IS_INTERNET_DATA_AVAILABLE") }); until(2000) { false } }
        prefs.edit().putBoolean("IS_INTERNET_DATA_AVAILABLE", up).commit()
    }

    fun shot(a: Activity, name: String) {
        val v = a.window.decorView
        val bm = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bm))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bm.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
