/*
 * Checks the Videos screen from the hub: three seeded videos are listed, one is moved to Trash and
 * another is deleted for good. After each step it compares the visible list, the files on disk,
 * the Trash folder and the fake media store's video table. The delete button opens a dialog that
 * offers either path.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.text.format.Formatter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    @Test
    fun hubVideosTrashOneAndDeleteOneForGood() {
        val media = FakeMediaProvider.install()
        // Only a.mp4 is filled with ones, so the copy in Trash can be matched byte for byte and
        // told apart from the zero-filled files.
        val a = media.add("video", "Movies", "a.mp4", ByteArray(3000) { 1 })
        val b = media.add("video", "Movies", "b.mp4", ByteArray(2000))
        val c = media.add("video", "Movies", "c.mp4", ByteArray(1000))
        val screen = FakeMediaProvider.fromHub(0)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_videos)!!
        Shell.until { rv.adapter?.itemCount == 3 }
        // The rows come out largest first: 3000, 2000, then 1000 bytes.
        assertEquals(listOf("a.mp4", "b.mp4", "c.mp4"), FakeMediaProvider.texts(rv))
        assertEquals(listOf(3000L, 2000L, 1000L).map { Formatter.formatFileSize(screen, it) }, FakeMediaProvider.texts(rv, R.id.actv_size))
        val trash = File(screen.filesDir, "Trash")

        FakeMediaProvider.pick(rv, 0)
        screen.findViewById<View>(R.id.acb_delete)!!.performClick()
        // The dialog's move-to-trash button sends the file to filesDir/Trash instead of deleting
        // it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_move_to_trash)!!.performClick()
        Shell.until { FakeMediaProvider.texts(rv) == listOf("b.mp4", "c.mp4") }
        assertTrue(File(trash, "a.mp4").readBytes().contentEquals(ByteArray(3000) { 1 }))
        assertFalse(a.exists())

        FakeMediaProvider.pick(rv, 0)
        screen.findViewById<View>(R.id.acb_delete)!!.performClick()
        // The dialog's own delete button removes b.mp4 for good, so no copy of it reaches Trash.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete)!!.performClick()
        Shell.until { FakeMediaProvider.texts(rv) == listOf("c.mp4") }
        assertFalse(b.exists())
        assertEquals(listOf("a.mp4"), trash.list()!!.toList())
        // Both a.mp4, moved to Trash, and b.mp4, deleted, leave the video table, and c.mp4 is the
        // only entry left.
        assertEquals(listOf(c.absolutePath), media.paths("video"))
        assertFalse(screen.findViewById<View>(R.id.acb_delete)!!.isEnabled)
    }
}
