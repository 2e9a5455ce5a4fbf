/*
 * Robolectric test that opens the images screen from the media hub's tile 2 and moves the larger
 * of two PNGs to the app's Trash folder. It checks the copied bytes, that the provider keeps only
 * the other row, the list count, and that the source file is gone.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    @Test
    fun hubImagesMoveOneToTrash() {
        val media = FakeMediaProvider.install()
        // big holds 3000 bytes of ones: it is larger than small, so it lists as row 0, and its
        // content differs from small's twos.
        val big = media.add("images", "Pictures", "big.png", ByteArray(3000) { 1 })
        val small = media.add("images", "Pictures", "small.png", ByteArray(1000) { 2 })
        val hub = Robolectric.buildActivity(MediaCleanActivity::class.java).setup().get()
        FakeMediaProvider.tap(hub.findViewById<RecyclerView>(R.id.recyclerViewMedia)!!, 2)
        // The screen is built from the intent that the hub's tap started, so any extras the hub
        // adds reach it.
        val images = Robolectric.buildActivity(ImagesActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        val rv = images.findViewById<RecyclerView>(R.id.rv_images)!!
        Shell.until { rv.adapter?.itemCount == 2 }
        FakeMediaProvider.pick(rv, 0)
        // This is checked after pick has bound the rows; the name shows that the tapped row 0 is
        // big.png.
        assertEquals("big.png", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.actv_name)!!.text)
        images.findViewById<View>(R.id.acb_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_move_to_trash)!!.performClick()
        Shell.until { ShadowToast.getTextOfLatestToast() == images.getString(R.string.files_moved_to_trash_successfully) }
        assertTrue(File(images.filesDir, "Trash/big.png").readBytes().contentEquals(ByteArray(3000) { 1 }))
        assertEquals(listOf(small.absolutePath), media.paths("images"))
        assertEquals(1, rv.adapter!!.itemCount)
        assertFalse(big.exists())
    }
}
