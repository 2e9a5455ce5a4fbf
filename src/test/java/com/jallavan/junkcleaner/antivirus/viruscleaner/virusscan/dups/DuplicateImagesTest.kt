/*
 * Robolectric tests that write real PNG files through FakeMediaProvider, open
 * DuplicateImagesActivity either from the home card or directly, and check which images it groups,
 * which copies a group selection picks, what deleting does, and what the image viewer opened from
 * a group shows. Each test installs a new provider. It then resets the FileListUtilCleaner statics
 * the screen reads, builds the screen with scan, and waits there until the group list is visible.
 * After a delete, nextScreen waits for the screen that opens.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dups

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.DuplicateImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ImageDisplayActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media.FakeMediaProvider
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media.FakeMediaProvider.Companion.tap
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId

/** Duplicate images and the image viewer opened from a group, on PNGs the tests write. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DuplicateImagesTest {
    private lateinit var media: FakeMediaProvider

    @Before
    fun freshProcess() {
        media = FakeMediaProvider.install()
        // The duplicate screen keeps its selection and mode flags in these static fields. They are
        // set back to the values a fresh process starts with, so one test's picks cannot leak into
        // the next.
        FileListUtilCleaner.selectedImages.clear()
        FileListUtilCleaner.selectedGroups.clear()
        FileListUtilCleaner.duplicateGroups = ArrayList()
        FileListUtilCleaner.updateList = false
        FileListUtilCleaner.selectAll = false
        FileListUtilCleaner.firstTimeSelection = true
        FileListUtilCleaner.fromClick = true
    }

    /** A [px]-square PNG of 8x8 blocks, white where [white] holds the block (row * 8 + column), else black;
     *  [dot] changes one pixel that the 8x8 average hash never samples. */
    private fun png(white: Set<Int>, px: Int = 64, dot: Boolean = false): ByteArray {
        // Block side in pixels: the default 64 px gives 8 px blocks, and the 128 px case gives 16
        // px blocks, with the same 8x8 pattern.
        val b = px / 8
        // The pixel index splits into a row it / px and a column it % px. Its block number is (row
        // / b) * 8 + column / b. Example at 64 px: index 593 is row 9, column 17, which is block 1
        // * 8 + 2 = 10. The two colours are opaque white and opaque black in ARGB.
        val colors = IntArray(px * px) { if ((it / px / b) * 8 + it % px / b in white) -0x1 else -0x1000000 }
        // The dot is the top-left corner pixel, set to opaque red. The file's pixels therefore
        // differ from its twin's while the block pattern stays the same.
        if (dot) colors[0] = -0x10000
        val bmp = Bitmap.createBitmap(colors, px, px, Bitmap.Config.ARGB_8888)
        // PNG is lossless, so the quality of 100 has no effect.
        return ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /**
     * The eight blocks of block row r, for example row(3) = 24..31.
     */
    private fun row(r: Int) = (r * 8 until r * 8 + 8).toSet()

    private fun scan(intent: Intent? = null): ActivityController<DuplicateImagesActivity> {
        val c = Robolectric.buildActivity(DuplicateImagesActivity::class.java, intent).setup()
        // setup only creates and resumes the screen. The scan finishes later, and only then does
        // the group list turn visible.
        Shell.until { c.get().binding.rvDuplicateGroups.visibility == View.VISIBLE }
        return c
    }

    /**
     * Group names in the order the screen holds them, both across groups and within each group.
     */
    private fun names(s: DuplicateImagesActivity) = s.groups.map { g -> g.duplicateImageCleaners.map { it.name } }

    /** The image list of the group at [group] (laid out by a tap on the group's title, which does nothing). */
    private fun images(s: DuplicateImagesActivity, group: Int): RecyclerView {
        // tap lays the outer list out first, so the group's row and its inner image list are bound
        // before they are read.
        tap(s.binding.rvDuplicateGroups, group, R.id.actv_group_name)
        return s.binding.rvDuplicateGroups.findViewHolderForAdapterPosition(group)!!.itemView
            .findViewById(R.id.rv_duplicate_images)!!
    }

    /** The screen started after a delete: unpaid users wait 8 s first (real time, on the IO dispatcher). */
    private fun nextScreen(s: DuplicateImagesActivity): Intent {
        // peekNextStartedActivity leaves the intent in the queue, so the nextStartedActivity call
        // below still returns it.
        repeat(2) { Shell.until { shadowOf(s).peekNextStartedActivity() != null } }
        return shadowOf(s).nextStartedActivity
    }

    // Each test has its own folders: the run's external storage is shared and not wiped between tests.
    @Test
    fun homeCardScansGroupsAndDeletesTheExtraCopy() {
        // a and b share one pattern and differ only in the dot. c has a different row, so it
        // matches nothing. The date taken values (3000, 2000, 1000) order them newest first.
        val keep = media.add("images", "Dups/home/Camera", "a.png", png(row(0)), 3000)
        val copy = media.add("images", "Dups/home/Camera", "b.png", png(row(0), dot = true), 2000)
        val other = media.add("images", "Dups/home/Camera", "c.png", png(row(4)), 1000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition never holds, so this simply lets the full 300 of waiting pass before the
        // home list is tapped.
        Shell.until(300) { false }
        // Home card 5 opens the duplicates screen. Its started intent is then run through scan.
        tap(main.findViewById(R.id.recyclerViewHomeItems)!!, 5)
        val screen = scan(shadowOf(main).nextStartedActivity).get()
        assertEquals(listOf(listOf("a.png", "b.png")), names(screen))
        // Ticking the group selects every image except the first one. The newer a.png stays
        // unticked and b.png is ticked, and the button then counts one file of b's size.
        tap(screen.binding.rvDuplicateGroups, 0, R.id.cb_selected)
        val rv = images(screen, 0)
        assertEquals(listOf(false, true), (0..1).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.cb_selected).isChecked })
        assertEquals("Delete 1 (${Formatter.formatFileSize(screen, copy.length())})", screen.binding.acbDeleteImages.text.toString())
        screen.binding.acbDeleteImages.performClick()
        val next = nextScreen(screen)
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_DUPLICATE_ACTIVE", false))
        // Paths come back sorted. Only b's row is gone.
        assertEquals(listOf(keep.absolutePath, other.absolutePath), media.paths("images"))
        assertEquals(listOf(true, false, true), listOf(keep, copy, other).map { it.exists() })
    }

    @Test
    fun viewerFromAGroupImageShowsInfoSharesAndDeletes() {
        media.add("images", "Dups/viewer/Camera", "a.png", png(row(1)), 3000)
        val copy = media.add("images", "Dups/viewer/Camera", "b.png", png(row(1), dot = true), 2000)
        // Modified on 1 May 2024 at 15:42, local time (the media row keeps seconds).
        media.rows.last()[MediaStore.MediaColumns.DATE_MODIFIED] =
            LocalDateTime.of(2024, 5, 1, 15, 42).atZone(ZoneId.systemDefault()).toEpochSecond()
        val dups = scan()
        // Image 1 of group 0 is b.png. Tapping it starts the viewer, which is then built from that
        // intent.
        tap(images(dups.get(), 0), 1)
        val viewer = Robolectric.buildActivity(ImageDisplayActivity::class.java, shadowOf(dups.get()).nextStartedActivity).setup().get()
        viewer.findViewById<View>(R.id.aciv_info)!!.performClick()
        val info = ShadowDialog.getLatestDialog()
        // The modified time reads day/month/year with seconds, from the DATE_MODIFIED value set
        // above.
        assertEquals(listOf("b.png", "image/png", Formatter.formatFileSize(viewer, copy.length()), "01/05/2024 15:42:00", copy.absolutePath),
            listOf(R.id.actv_file_name, R.id.actv_file_type, R.id.actv_file_size, R.id.actv_file_modified_time, R.id.actv_file_path).map { info.findViewById<TextView>(it).text.toString() })
        info.findViewById<View>(R.id.acb_okay).performClick()
        viewer.findViewById<View>(R.id.aciv_share)!!.performClick()
        // Share starts a chooser. The send intent travels inside it as EXTRA_INTENT.
        val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The stream URI uses the app's "<package>.provider" authority, with the file's path under
        // external storage.
        assertEquals(Uri.parse("content://${viewer.packageName}.provider/external/Dups/viewer/Camera/b.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        viewer.findViewById<View>(R.id.aciv_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // One second of main-looper time lets the confirmed delete complete before the checks.
        shadowOf(viewer.mainLooper).idleFor(Duration.ofMillis(1000))
        assertTrue(viewer.isFinishing)
        assertFalse(copy.exists())
        assertEquals(1, media.paths("images").size)
        // Back on the duplicates screen, the rescan no longer finds the pair.
        dups.pause().resume()
        Shell.until { dups.get().binding.llcEmpty.visibility == View.VISIBLE }
        assertTrue(dups.get().groups.isEmpty())
    }

    @Test
    fun groupingRulesHashDistanceCameraAndOtherImages() {
        val p = setOf(0, 1)
        val (cam, pic) = "Dups/rules/Camera" to "Dups/rules/Pictures"
        media.add("images", cam, "c1.png", png(p), 9_000_000)
        // The distances assume one hash bit per block. c2 adds blocks 2 to 5 to c1's blocks 0 and
        // 1, which makes 4 differing bits.
        media.add("images", cam, "c2.png", png(p + (2..5)), 1_000_000)     // hash distance 4: a look-alike
        // Against c1's blocks {0, 1}, c3 lacks block 0 and adds 8 to 11, which makes 5 differing
        // bits.
        media.add("images", cam, "c3.png", png(setOf(1) + (8..11)), 8_000_000) // distance 5, the top-left block one of them: not
        media.add("images", cam, "cx.png", "no pixels".toByteArray(), 0)    // no thumbnail, no hash: never grouped
        media.add("images", pic, "o1.png", png(row(3)), 5_000_000)
        media.add("images", pic, "o2.png", png(row(3), dot = true), 5_003_000) // taken 3 s apart
        media.add("images", pic, "o3.png", png(row(3), px = 128), 100_000)    // other time and size
        media.add("images", pic, "o4.png", png(p), 9_000_000)       // c1's twin, but not a camera image
        media.add("images", pic, "Screenshot_1.png", png(row(5)), 2_000_000)
        media.add("images", pic, "Screenshot_2.png", png(row(5)), 2_000_000)
        val screen = scan().get()
        // Within each group the newer date taken comes first: c1 (9,000,000) before c2, and o2
        // (5,003,000) before o1. The pixel-identical screenshot pair forms no group.
        assertEquals(listOf(listOf("c1.png", "c2.png"), listOf("o2.png", "o1.png")), names(screen))
        assertEquals("100%", screen.binding.actvPercentage.text.toString())
    }

    @Test
    fun unpaidUserDeletesFiveGroupsAtATime() {
        for (r in 0..5) {
            // k and d of each row r share a pattern. k is 1 ms newer, so k heads each group. Rows
            // with a larger r make newer groups.
            media.add("images", "Dups/five/Camera", "k$r.png", png(row(r)), r * 1_000_000L + 1)
            media.add("images", "Dups/five/Camera", "d$r.png", png(row(r), dot = true), r * 1_000_000L)
        }
        val screen = scan().get()
        assertEquals(6, screen.groups.size)
        for (g in 0..5) tap(screen.binding.rvDuplicateGroups, g, R.id.cb_selected)
        val counter = screen.binding.actvSelectedGroupsCount
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals("6 groups selected", counter.text.toString())
        // With six groups ticked, the counter is shown in red.
        assertEquals(ContextCompat.getColor(screen, R.color.red_2), counter.currentTextColor)
        screen.binding.acbDeleteImages.performClick()
        // In the delete dialog, this button removes only five groups.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acb_delete_five).performClick()
        Shell.until(300) { false }
        // 300 of waiting is not enough: the unpaid delay is still running.
        assertNull(shadowOf(screen).peekNextStartedActivity()) // the unpaid wait
        assertEquals(AllFeaturesListActivity::class.java.name, nextScreen(screen).component!!.className)
        // Groups are listed newest first: the five deleted copies are d5..d1; d0 and every first image stay.
        val left = (0..5).flatMap { listOf("k$it.png", "d$it.png") }.filter { File(FakeMediaProvider.sdcard(), "Dups/five/Camera/$it").exists() }
        assertEquals(listOf("k0.png", "d0.png", "k1.png", "k2.png", "k3.png", "k4.png", "k5.png"), left)
        // 12 rows minus the 5 deleted copies leaves 7.
        assertEquals(7, media.paths("images").size)
    }
}
