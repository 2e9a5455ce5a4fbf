/*
 * Robolectric tests of the junk scan started from the home screen's first card, over files written
 * to a mounted primary volume. Each test starts from device(), which grants all-files access and
 * resets the scan's static flags. The tests then drive the scan screen through JunkTestSupport:
 * sizes reads its six size texts, and finishScan runs the main clock 51 s, past the countdown, and
 * returns the next started intent. The cases are a scan that finds junk, storage without junk, and
 * a back press during the scan.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk

import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.device
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.finishScan
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.junkFiles
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.scanFromHome
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junk.JunkTestSupport.sizes
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.idle
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JunkScanTest {
    // temp, download, apk, docs, audio, residual as the scan screen shows them
    private val found = listOf("1 KB", "2 KB", "3 KB", "8 KB", "5 KB", "6 KB")

    @Before
    fun setUp() = device()

    @Test
    fun scanFromHomeSortsStorageShowsSizesAndOpensResults() {
        // Of the eight files junkFiles writes, the two 4 KiB documents add up to the 8 KB in
        // found, and DCIM/photo.png at 7 KiB lands in no slot, since no 7 KB appears.
        junkFiles()
        val ctl = scanFromHome()
        // The result of until is not checked, so if the sizes never match, the assertEquals after
        // it is what fails, and it shows the actual texts.
        until { sizes(ctl.get()) == found }
        assertEquals(found, sizes(ctl.get()))
        // Coming back to the screen keeps the running scan instead of starting the walk over.
        val temp = JunkChildBeanClassCleaner.junkMotherBeans[0]
        // idle runs the main-thread work that the resume queued, before the identity check.
        ctl.pause().resume(); idle()
        assertSame(temp, JunkChildBeanClassCleaner.junkMotherBeans[0])
        // finishScan also pauses, stops and destroys ctl, so this screen is gone before the second
        // scan starts.
        val next = finishScan(ctl)
        assertEquals(JunkScanResultActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_JUNK_CLEANER_ACTIVE", false))

        // A second scan finds the same files again, the rows of the first one notwithstanding.
        val again = scanFromHome()
        until { sizes(again.get()) == found }
        assertEquals(found, sizes(again.get()))
        assertEquals(JunkScanResultActivity::class.java.name, finishScan(again).component!!.className)
    }

    @Test
    fun storageWithoutJunkEndsOnTheFeatureListWithItsText() {
        JunkTestSupport.put("DCIM/photo.png", 7)
        val ctl = scanFromHome()
        // The condition is never true, so this lets the whole wait pass before the countdown is
        // run.
        until(500) { false }
        val next = finishScan(ctl)
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        // device() set this to an empty string, so this text must have been written during this
        // scan.
        assertEquals("No risky data found", ConstantUtils.fragment_Value)
    }

    @Test
    fun backDuringTheScanAsksToStopCancelGoesOnOkGoesHome() {
        junkFiles()
        val ctl = scanFromHome()
        val a = ctl.get()
        until { sizes(a) == found }
        a.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acbCancel)!!.performClick()
        idle()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acbOkay)!!.performClick()
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // finishScan was not used in this test, so the controller is torn down by hand.
        ctl.pause().stop().destroy()
    }
}
