/*
 * Robolectric test of the audio screen opened from the media hub's tile 1, over
 * FakeMediaProvider's in-memory rows. It lists three files largest first, moves one to the app's
 * Trash folder, then deletes another for good, after which the screen starts the feature list. The
 * checks cover the disk, the bytes of the Trash copy and the provider's remaining rows.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudiosTest {
    @Test
    fun hubAudiosTrashOneThenDeleteOneForGoodLeavesForFeatureList() {
        val media = FakeMediaProvider.install()
        // Only a is filled with ones, so its Trash copy can be told apart byte for byte.
        val a = media.add("audio", "Music", "a.mp3", ByteArray(3000) { 1 })
        val b = media.add("audio", "Music", "b.mp3", ByteArray(2000))
        val c = media.add("audio", "Music", "c.mp3", ByteArray(1000))
        val screen = FakeMediaProvider.fromHub(1)
        val rv = screen.findViewById<RecyclerView>(R.id.rv_audios)!!
        Shell.until { rv.adapter?.itemCount == 3 }
        assertEquals(listOf("a.mp3", "b.mp3", "c.mp3"), FakeMediaProvider.texts(rv))
        // Sizes are in KiB to two places: 3000/1024 = 2.93, 2000/1024 = 1.953 gives 1.95, and
        // 1000/1024 = 0.977 gives 0.98.
        assertEquals(listOf("2.93 KB", "1.95 KB", "0.98 KB"), FakeMediaProvider.texts(rv, R.id.actv_size))

        FakeMediaProvider.pick(rv, 0)
        screen.findViewById<View>(R.id.acb_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_move_to_trash)!!.performClick()
        Shell.until { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.files_moved_to_trash_successfully) }
        assertTrue(File(screen.filesDir, "Trash/a.mp3").readBytes().contentEquals(ByteArray(3000) { 1 }))
        assertFalse(a.exists())
        assertEquals(listOf("b.mp3", "c.mp3"), FakeMediaProvider.texts(rv))

        FakeMediaProvider.pick(rv, 0)
        screen.findViewById<View>(R.id.acb_delete)!!.performClick()
        // This acb_delete is the dialog's delete-for-good button, not the screen's button with the
        // same id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete)!!.performClick()
        val app = shadowOf(screen.application)
        Shell.until { app.peekNextStartedActivity() != null }
        assertEquals(screen.getString(R.string.files_deleted_successfully), ShadowToast.getTextOfLatestToast())
        val next = app.nextStartedActivity
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_ANTIVIRUS_ACTIVE", false))
        assertFalse(b.exists())
        assertEquals(listOf("a.mp3"), File(screen.filesDir, "Trash").list()!!.toList())
        // Only c's row remains, so both the trash move and the deletion removed their provider
        // rows.
        assertEquals(listOf(c.absolutePath), media.paths("audio"))
    }
}
