package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/** The device a junk test runs on: storage with all-files access, and the files a user's phone holds. */
object JunkTestSupport {
    val app get() = RuntimeEnvironment.getApplication()
    val root: File get() = Environment.getExternalStorageDirectory()

    /** A mounted primary volume with all-files access granted; statics back as in a fresh process. */
    fun device() {
        Shell.storage()
        ShadowEnvironment.addExternalDir("primary")
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        JunkScanAnimationActivity.isJunkStated = false
        JunkScanAnimationActivity.isScanning = false
        JunkScanAnimationActivity.resumeIncrement()
        ConstantUtils.fragment_Value = ""
    }

    /** One file of each kind, sizes in KiB: temp 1, download 2, apk 3, docs 4+4, audio 5, residual 6. */
    fun junkFiles() {
        put("Android/data/cache.TMP", 1)
        put("Download/report.pdf", 2)
        put("old.apk", 3)
        put("Documents/notes.txt", 4)
        put("Documents/page.html", 4)
        put("Music/song.mp3", 5)
        put("DCIM/.thumbnails/t1.jpg", 6)
        put("DCIM/photo.png", 7)
    }

    fun put(path: String, kib: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(kib * 1024)) }

    /** Home, its first card (junk scan): the started scan screen. */
    fun scanFromHome(): ActivityController<JunkScanAnimationActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shell.idle()
        main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(JunkScanAnimationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(JunkScanAnimationActivity::class.java, intent).setup()
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /** The live sizes of the scan screen: temp, download, apk, docs, audio, residual. */
    fun sizes(a: Activity) = listOf(R.id.tempFileSizeTV, R.id.logFilesSizeTV, R.id.apkFilesSizeTV,
        R.id.docsJunkSizeTV, R.id.audioFileSizeTV, R.id.appResidualSizeTV).map { text(a, it) }

    /** Runs the scan's 50 s countdown on the main clock and returns the screen it opens. */
    fun finishScan(ctl: ActivityController<JunkScanAnimationActivity>): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(51, TimeUnit.SECONDS)
        val next = shadowOf(ctl.get()).nextStartedActivity
        ctl.pause().stop().destroy()
        return next
    }
}
