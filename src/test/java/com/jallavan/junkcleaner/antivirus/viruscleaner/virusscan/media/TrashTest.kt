package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.TrashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrashTest {
    @Test
    fun hubTrashRestoresSelectedIntoTheirMediaTables() {
        val media = FakeMediaProvider.install()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val hub = Robolectric.buildActivity(MediaCleanActivity::class.java).setup().get()
        val trash = File(hub.filesDir, "Trash").apply { mkdirs() }
        File(trash, "song.mp3").writeBytes(ByteArray(3000))
        File(trash, "clip.mp4").writeBytes(ByteArray(2000))
        File(trash, "pic.png").writeBytes(ByteArray(1000))
        FakeMediaProvider.tap(hub.findViewById<RecyclerView>(R.id.recyclerViewMedia)!!, 3)
        val screen = Robolectric.buildActivity(TrashActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv_files)!!
        assertEquals(3, rv.adapter!!.itemCount)
        FakeMediaProvider.tap(rv, 0)
        FakeMediaProvider.tap(rv, 1)
        screen.findViewById<View>(R.id.acb_restore)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_restore)!!.performClick()
        val restored = File(FakeMediaProvider.sdcard(), "Ultra Phone Cleaner/Restored Files")
        FakeMediaProvider.settle { !screen.findViewById<View>(R.id.acb_restore)!!.isEnabled && !File(trash, "clip.mp4").exists() }
        assertEquals(listOf("clip.mp4", "song.mp3"), restored.list()!!.sorted())
        assertEquals(listOf("pic.png"), trash.list()!!.toList())
        assertEquals(listOf(File(restored, "song.mp3").absolutePath), media.paths("audio"))
        assertEquals(listOf(File(restored, "clip.mp4").absolutePath), media.paths("video"))
        assertEquals(listOf<String>(), media.paths("images"))
        assertEquals(false, screen.findViewById<View>(R.id.acb_restore)!!.isEnabled)
    }
}
