/*
 * Checks the Trash screen end to end, from the hub: it restores a chosen set of trashed files and
 * then deletes the remainder for good. Four files are seeded into filesDir/Trash, and the fake
 * media store records where each restored file is indexed. The first pass checks the restored
 * folder, what is left in Trash, the visible list and the media table each file lands in. The
 * second pass empties Trash, leaves the restored files alone, and expects the screen to hand off
 * to the feature list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.view.View
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrashTest {
    @Test
    fun hubTrashRestoresSelectedIntoTheirTablesThenDeletesTheRestForGood() {
        val media = FakeMediaProvider.install()
        // Robolectric's MimeTypeMap knows no extensions until they are added; ".dat" gets no
        // mapping, so notes.dat has no known type.
        mapOf("mp3" to "audio/mpeg", "mp4" to "video/mp4", "png" to "image/png")
            .forEach { (ext, type) -> shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(ext, type) }
        val trash = File(RuntimeEnvironment.getApplication().filesDir, "Trash").apply { mkdirs() }
        // Sizes grow with the index: pic.png 1000, notes.dat 2000, clip.mp4 3000, song.mp3 4000
        // bytes, so every file has a distinct size.
        listOf("pic.png", "notes.dat", "clip.mp4", "song.mp3").forEachIndexed { i, n -> File(trash, n).writeBytes(ByteArray(1000 * (i + 1))) }
        val restored = File(FakeMediaProvider.sdcard(), "Ultra Phone Cleaner/Restored Files").apply { deleteRecursively() }
        val screen = FakeMediaProvider.fromHub(3)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_files)!!
        // The expected order is largest first: song 4000, clip 3000, notes 2000, pic 1000.
        assertEquals(listOf("song.mp3", "clip.mp4", "notes.dat", "pic.png"), FakeMediaProvider.texts(rv))

        // Rows 0, 1 and 2 are song, clip and notes, so only pic.png is left unpicked.
        FakeMediaProvider.pick(rv, 0, 1, 2)
        screen.findViewById<View>(R.id.acb_restore)!!.performClick()
        // The screen's restore button only opens a confirmation dialog; the dialog's own restore
        // button starts the work.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_restore)!!.performClick()
        Shell.until { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.files_restored_successfully) }
        assertEquals(listOf("clip.mp4", "notes.dat", "song.mp3"), restored.list()!!.sorted())
        // Only the unpicked file stays on disk in Trash and in the list.
        assertEquals(listOf("pic.png"), trash.list()!!.toList())
        assertEquals(listOf("pic.png"), FakeMediaProvider.texts(rv))
        assertEquals(listOf(File(restored, "song.mp3").absolutePath), media.paths("audio"))
        assertEquals(listOf(File(restored, "clip.mp4").absolutePath), media.paths("video"))
        // A file with no known type goes to the images table, not the previous file's table.
        assertEquals(listOf(File(restored, "notes.dat").absolutePath), media.paths("images"))
        assertFalse(screen.findViewById<View>(R.id.acb_restore)!!.isEnabled)

        FakeMediaProvider.pick(rv, 0)
        screen.findViewById<View>(R.id.acb_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete)!!.performClick()
        val app = shadowOf(screen.application)
        // Deleting the last trashed file ends in an activity start rather than a toast, so the
        // test waits for that start.
        Shell.until { app.peekNextStartedActivity() != null }
        assertEquals(listOf<String>(), trash.list()!!.toList())
        assertEquals(3, restored.list()!!.size)
        val next = app.nextStartedActivity
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_JUNK_CLEANER_ACTIVE", false))
    }
}
