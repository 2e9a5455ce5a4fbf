/*
 * Robolectric tests of the rules shared by the images, videos and audios screens over
 * FakeMediaProvider. They cover each sort menu order and that the choice is kept for the next
 * visit, and that a sort clears the selection. They also cover a row with no SIZE that is still
 * listed, toggling selection and select-all, deleting for good only what is selected, and files
 * the provider refuses to delete. open starts a screen with no intent and waits for three rows;
 * order reduces the list to the first letter of each name.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AudiosActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VideosActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class MediaRulesTest {
    private fun open(type: Class<out Activity>, rvId: Int): Pair<Activity, RecyclerView> {
        val screen = Robolectric.buildActivity(type).setup().get()
        val rv = screen.findViewById<RecyclerView>(rvId)!!
        // The result of until is not checked; a list that never reaches three rows fails at the
        // next assertion instead.
        Shell.until { rv.adapter?.itemCount == 3 }
        return screen to rv
    }

    /**
     * Names are a letter plus the table name, so a.images, b.images and c.images shown in that
     * order give abc.
     */
    private fun order(rv: RecyclerView) = FakeMediaProvider.texts(rv).joinToString("") { it.take(1) }

    @Test
    fun eachMenuOrderListsAndIsKeptForTheNextVisit() {
        val media = FakeMediaProvider.install()
        val screens = listOf(Triple(ImagesActivity::class.java, "images", R.id.rv_images),
            Triple(VideosActivity::class.java, "video", R.id.rv_videos), Triple(AudiosActivity::class.java, "audio", R.id.rv_audios))
        // name a < b < c; size b > a > c; taken b < c < a (same folder, so a folder name sorts nothing)
        for ((_, table, _) in screens) for ((n, size, taken) in listOf(Triple("a", 2000, 3), Triple("b", 3000, 1), Triple("c", 1000, 2)))
            // Taken times of 3, 1 and 2 million ms give a DATE_TAKEN order of b, c, a; their
            // DATE_ADDED values of 3000, 1000 and 2000 s keep that order.
            media.add(table, "Media", "$n.$table", ByteArray(size), dateTaken = taken * 1_000_000L)
        // Traced: size ascending is c 1000, a 2000, b 3000, which gives cab; date ascending is b,
        // c, a, which gives bca; each descending order reverses its ascending one.
        val orders = listOf(R.id.item_sort_by_size_asc to "cab", R.id.item_sort_by_size_desc to "bac", R.id.item_sort_by_name_asc to "abc",
            R.id.item_sort_by_name_desc to "cba", R.id.item_sort_by_date_asc to "bca", R.id.item_sort_by_date_desc to "acb")
        for ((type, _, rvId) in screens) {
            val (screen, rv) = open(type, rvId)
            // On a first visit the list is by size, largest first: b 3000, a 2000, c 1000.
            assertEquals(type.simpleName, "bac", order(rv))
            for ((item, want) in orders) {
                assertTrue(shadowOf(screen).clickMenuItem(item))
                assertEquals(type.simpleName, want, order(screen.findViewById(rvId)!!))
            }
            // The last order chosen was date descending (acb), so a new screen of the same type
            // that opens in that order shows the choice was stored.
            assertEquals(type.simpleName, "acb", order(open(type, rvId).second))
        }
    }

    @Test
    fun aSortListsAfreshWithNothingSelectedAndARowWithoutSizeIsListed() {
        val media = FakeMediaProvider.install()
        val screens = listOf(Triple(ImagesActivity::class.java, "images", R.id.rv_images),
            Triple(VideosActivity::class.java, "video", R.id.rv_videos), Triple(AudiosActivity::class.java, "audio", R.id.rv_audios))
        for ((_, table, _) in screens) {
            for ((n, size) in listOf("a" to 2000, "b" to 3000, "c" to 1000)) media.add(table, "Sorts", "$n.$table", ByteArray(size))
            // The last row of each table is c's; its SIZE becomes null, and the screen must still
            // list it.
            media.rows.last()[MediaStore.MediaColumns.SIZE] = null
        }
        for ((type, _, rvId) in screens) {
            val (screen, rv) = open(type, rvId)
            val delete = screen.findViewById<View>(R.id.acb_delete)!!
            FakeMediaProvider.pick(rv, 0)
            // One selected row enables delete; the sort that follows relists everything and must
            // leave delete disabled.
            assertTrue(type.simpleName, delete.isEnabled)
            assertTrue(shadowOf(screen).clickMenuItem(R.id.item_sort_by_name_asc))
            assertEquals(type.simpleName, "abc", order(screen.findViewById(rvId)!!))
            assertFalse(type.simpleName, delete.isEnabled)
        }
    }

    @Test
    fun selectOneSeveralOrAllAndDeleteForGoodOnlyTheSelection() {
        val media = FakeMediaProvider.install()
        // p1, p2 and p3 weigh 3000, 2000 and 1000 bytes, so the size-descending default shows them
        // in that order.
        val files = (1..3).map { media.add("images", "Pictures", "p$it.png", ByteArray(4000 - 1000 * it)) }
        val (screen, rv) = open(ImagesActivity::class.java, R.id.rv_images)
        val count = screen.findViewById<TextView>(R.id.actv_selected_images_count)!!
        val delete = screen.findViewById<View>(R.id.acb_delete)!!
        // The count label starts with the number, so the text before the first space is read as an
        // Int.
        fun selected() = count.text.toString().substringBefore(' ').toInt()
        // The 300 wait and a fresh layout let the rows rebind after select-all, before the
        // selection is read.
        fun selectAll() { shadowOf(screen).clickMenuItem(R.id.item_select_all); Shell.until(300) { false }; FakeMediaProvider.lay(rv) }

        FakeMediaProvider.tap(rv, 0)
        assertEquals(1, selected()); assertTrue(delete.isEnabled)
        FakeMediaProvider.tap(rv, 1)
        assertEquals(2, selected())
        FakeMediaProvider.tap(rv, 0)
        assertEquals(1, selected())
        selectAll() // something is selected: select-all clears it
        assertEquals(0, selected()); assertFalse(delete.isEnabled)
        selectAll() // nothing is selected: select-all takes every one
        assertEquals(3, selected()); assertTrue(delete.isEnabled)
        // With all three selected, tapping row 2 (p3) deselects it, leaving p1 and p2 for
        // deletion.
        FakeMediaProvider.pick(rv, 2)
        assertEquals(2, selected())

        delete.performClick()
        // The dialog's acb_delete deletes for good, so no Trash copy is made.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete)!!.performClick()
        val app = shadowOf(screen.application)
        Shell.until { app.peekNextStartedActivity() != null }
        assertEquals(screen.getString(R.string.files_deleted_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals(AllFeaturesListActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals(listOf(false, false, true), files.map { it.exists() })
        assertEquals(listOf(files[2].absolutePath), media.paths("images"))
        assertFalse(File(screen.filesDir, "Trash/p1.png").exists())
    }

    @Test
    fun aFileTheDeviceRefusesToDeleteStaysListedAndSelectedWithNoSuccessShown() {
        val media = FakeMediaProvider.install()
        val screens = listOf(Triple(ImagesActivity::class.java, "images", R.id.rv_images), Triple(AudiosActivity::class.java, "audio", R.id.rv_audios))
        for ((type, table, rvId) in screens) {
            val kept = media.add(table, "Refused", "kept.$table", ByteArray(2000))
            // delete throws a SecurityException when its first selection argument is in refused;
            // both path forms are added so that either form the app passes is refused.
            media.refused += listOf(kept.absolutePath, kept.canonicalPath)
            // gone is smaller than kept, so kept is row 0 and gone is row 1.
            val gone = media.add(table, "Refused", "gone.$table", ByteArray(1000))
            val screen = Robolectric.buildActivity(type).setup().get()
            val rv = screen.findViewById<RecyclerView>(rvId)!!
            Shell.until { rv.adapter?.itemCount == 2 }
            // The toast count before the attempts is compared at the end, to prove that no toast
            // was shown.
            val toasts = ShadowToast.shownToastCount()
            FakeMediaProvider.pick(rv, 0, 1)
            screen.findViewById<View>(R.id.acb_delete)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_move_to_trash)!!.performClick()
            // The dialog shown after the move-to-trash click is the loading dialog; the test needs
            // only that it closes.
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(type.simpleName, Shell.until { !loading.isShowing })
            assertFalse(gone.exists())
            assertEquals(type.simpleName, listOf("kept.$table"), FakeMediaProvider.texts(rv))
            // Still selected: delete it for good, which the device refuses too.
            screen.findViewById<View>(R.id.acb_delete)!!.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete)!!.performClick()
            // There is nothing to wait for: the condition is never true, so the delete attempt
            // gets the whole wait to finish.
            Shell.until(2000) { false }
            assertEquals(type.simpleName, listOf("kept.$table"), FakeMediaProvider.texts(rv))
            assertTrue(kept.exists())
            assertEquals(type.simpleName, toasts, ShadowToast.shownToastCount())
            // No screen is started either, unlike a successful delete, which moves on to the
            // feature list.
            assertNull(shadowOf(screen.application).nextStartedActivity)
        }
    }
}
