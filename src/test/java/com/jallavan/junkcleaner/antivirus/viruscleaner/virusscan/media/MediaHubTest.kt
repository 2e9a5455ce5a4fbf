package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaHubTest {
    @Test
    fun homeCardOpensHubWithStorageAndTiles() {
        FakeMediaProvider.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FakeMediaProvider.settle()
        FakeMediaProvider.tap(main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!, 4)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MediaCleanActivity::class.java.name, intent.component!!.className)
        val hub = Robolectric.buildActivity(MediaCleanActivity::class.java, intent).setup().get()
        println(hub.findViewById<android.widget.TextView>(R.id.actv_percentage)!!.text)
        println(hub.findViewById<android.widget.TextView>(R.id.actv_storage)!!.text)
        println(shadowOf(android.os.Looper.getMainLooper()).isIdle)
        println(org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}
