package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk

import android.os.Environment
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProbeJunkTest {
    @Test
    fun probe() {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        println("ISM=" + Environment.isExternalStorageManager() + " root=" + Environment.getExternalStorageDirectory())
        val root = Environment.getExternalStorageDirectory()
        File(root, "Android").mkdirs(); File(root, "Android/cache.tmp").writeBytes(ByteArray(1024))
        File(root, "Download").mkdirs(); File(root, "Download/report.pdf").writeBytes(ByteArray(2048))
        File(root, "old.apk").writeBytes(ByteArray(3072))
        File(root, "DCIM/.thumbnails").mkdirs(); File(root, "DCIM/.thumbnails/t.jpg").writeBytes(ByteArray(6144))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)
        println("rv=" + rv + " count=" + rv?.adapter?.itemCount + " children=" + rv?.childCount)
        rv!!.getChildAt(0).performClick()
        val i = shadowOf(main).nextStartedActivity
        println("intent=$i")
        val ctl = Robolectric.buildActivity(JunkScanAnimationActivity::class.java, i).setup()
        val a = ctl.get()
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        println("tmp=" + a.findViewById<android.widget.TextView>(R.id.tempFileSizeTV)!!.text + " apk=" + a.findViewById<android.widget.TextView>(R.id.apkFilesSizeTV)!!.text+ " dl=" + a.findViewById<android.widget.TextView>(R.id.logFilesSizeTV)!!.text+ " res=" + a.findViewById<android.widget.TextView>(R.id.appResidualSizeTV)!!.text)
        shadowOf(Looper.getMainLooper()).idleFor(51, TimeUnit.SECONDS)
        val n = shadowOf(a).nextStartedActivity
        println("next=$n")
    }
}
