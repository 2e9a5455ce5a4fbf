package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AudiosActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.TrashActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VideosActivity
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
        // 10,240,000,000 bytes with 4,096,000,000 free: 60 %, about 5.7 of 9.5 GiB.
        assertEquals("60", hub.findViewById<TextView>(R.id.actv_percentage)!!.text.toString())
        val tiles = hub.findViewById<RecyclerView>(R.id.recyclerViewMedia)!!
        val opened = (0..3).map { FakeMediaProvider.tap(tiles, it); shadowOf(hub).nextStartedActivity.component!!.className }
        assertEquals(listOf(VideosActivity::class, AudiosActivity::class, ImagesActivity::class, TrashActivity::class).map { it.java.name }, opened)
    }
}
