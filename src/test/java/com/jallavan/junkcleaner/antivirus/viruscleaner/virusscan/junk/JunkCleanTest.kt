/*
 * Robolectric tests of the junk cleaner as a user reaches it from home. Each test writes
 * JunkTestSupport's fixed files (sizes in KiB), starts the scan from the home card, and waits
 * until the last live size (residual) reads 6 KB. It then runs the countdown with finishScan and
 * builds JunkScanResultActivity from the intent that returns. On the results screen, tab taps a
 * category chip and returns the binding of the page it opens, and row reads one bound row of that
 * page.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.device
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.finishScan
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.junkFiles
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.root
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.scanFromHome
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.sizes
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.text
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.AudioJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.ResidualJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.TempJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.idle
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {
    /**
     * device() mounts storage, grants all-files access and resets the scan and result statics,
     * before any files are written.
     */
    @Before
    fun setUp() = device()

    private fun tab(a: JunkScanResultActivity, chip: Int): FragmentCacheJunkBinding {
        // Tapping chip number chip must move the ViewPager to the same page. The assertion below
        // checks this before the fragment is looked up.
        a.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
        idle()
        assertEquals(chip, a.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
        val f = a.supportFragmentManager.fragments
        // Fragments are found by type. Chip 0 gives the temp fragment, chip 2 the audio fragment,
        // and every other position gives the residual fragment, which is how chip 3 is read here.
        // single() fails unless exactly one fragment of that type exists.
        return when (chip) {
            0 -> f.filterIsInstance<TempJunkFragmentCleaner>().single().binding
            2 -> f.filterIsInstance<AudioJunkFragmentCleaner>().single().binding
            else -> f.filterIsInstance<ResidualJunkFragmentCleaner>().single().binding
        }
    }

    /**
     * Needs the page's list to be bound already. tab idles the main looper after the tap for this.
     */
    private fun row(tab: FragmentCacheJunkBinding, i: Int) = tab.allJunkRV.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun cleanFromHomeDeletesTheSelectedFilesAndTheirRows() {
        junkFiles()
        val scan = scanFromHome()
        // Index 5 is the residual size. Residual is the last of the six live sizes, so the test
        // waits for it before ending the scan.
        until { sizes(scan.get())[5] == "6 KB" }
        val ctl = Robolectric.buildActivity(JunkScanResultActivity::class.java, finishScan(scan)).setup()
        val a = ctl.get()
        idle()
        val chips = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Chip order and values are temp 1, download 2, audio 5, residual 6 (DCIM/.thumbnails),
        // apk 3, and docs 8 (4 + 4). photo.png's 7 KiB is counted under none of them.
        assertEquals(listOf("1 KB", "2 KB", "5 KB", "6 KB", "3 KB", "8 KB"), (0 until 6).map {
            chips.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvSize)!!.text.toString() })
        // Temp and apk rows start selected.
        until { text(a, R.id.cleanCacheBtn) == "Clean: 4 KB" }
        assertEquals("Clean: 4 KB", text(a, R.id.cleanCacheBtn))

        val temp = tab(a, 0)
        assertEquals("cache.TMP", row(temp, 0).findViewById<TextView>(R.id.junkTitleTV)!!.text.toString())
        assertTrue(row(temp, 0).findViewById<CheckBox>(R.id.itemCB)!!.isChecked)
        val residual = tab(a, 3)
        row(residual, 0).findViewById<CheckBox>(R.id.itemCB)!!.performClick()
        // Ticking the residual row adds its 6 KB: 4 + 6 = 10.
        until { text(a, R.id.cleanCacheBtn) == "Clean: 10 KB" }
        tab(a, 2).selectAllCB.performClick()
        // Select-all on the audio page adds the 5 KB song: 10 + 5 = 15.
        until { text(a, R.id.cleanCacheBtn) == "Clean: 15 KB" }
        assertEquals("Clean: 15 KB", text(a, R.id.cleanCacheBtn))

        a.findViewById<View>(R.id.cleanCacheBtn)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        idle()
        // The residual entry is the whole .thumbnails folder, not just t1.jpg. Download and docs
        // were never selected, so they stay.
        for (gone in listOf("Android/data/cache.TMP", "old.apk", "Music/song.mp3", "DCIM/.thumbnails"))
            assertFalse(gone, File(root, gone).exists())
        for (kept in listOf("Download/report.pdf", "Documents/notes.txt", "DCIM/photo.png"))
            assertTrue(kept, File(root, kept).exists())
        val tempAfter = tab(a, 0)
        until { tempAfter.allJunkRV.adapter!!.itemCount == 0 }
        // Nothing selected is left: Clean can no longer be pressed.
        assertTrue(until { !a.findViewById<View>(R.id.cleanCacheBtn)!!.isClickable })
        assertEquals(0, tempAfter.allJunkRV.adapter!!.itemCount)
        // The delete animation runs 6 s, then the feature list opens with its text.
        until(8000) { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        // device() cleared fragment_Value, so this message can only come from this clean.
        assertEquals("Files deleted successfully", ConstantUtils.fragment_Value)
    }

    @Test
    fun backOnTheResultsAsksBeforeGoingHome() {
        junkFiles()
        val scan = scanFromHome()
        until { sizes(scan.get())[5] == "6 KB" }
        val a = Robolectric.buildActivity(JunkScanResultActivity::class.java, finishScan(scan)).setup().get()
        // Back does not close the screen. It only opens a confirmation dialog.
        a.onBackPressedDispatcher.onBackPressed()
        assertFalse(a.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn)!!.performClick()
        // Confirming starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
