/*
 * End-to-end tests of the deep virus scan, which runs on real background threads; long timeouts
 * let Shell.until pump the main looper meanwhile. Each test reaches the scan the way a user does:
 * the antivirus card on AllFeaturesListActivity, then deep scan in the chooser dialog. Robolectric
 * only records started intents, so every following screen is built from the intent Shell.next
 * returns. Results are read from the resulting screens and from static state kept in
 * VirusDeepDetectActivity and VirusConstantCleaner.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.virus

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.RiskyAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.next
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.until
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeepScanTest {
    @Before
    fun setUp() {
        resetVirusState()
        grantStorage()
        // Marks internet as available in the app's preferences before any screen reads it.
        SharedPreferenceObj.setBoolean(app, true, "IS_INTERNET_DATA_AVAILABLE")
    }

    /**
     * Throws when the view is missing, so a wrong layout fails at the lookup instead of comparing
     * text.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    private fun startDeepScanFromChooser(): ActivityController<VirusDeepDetectActivity> {
        val chooser = buildActivity(AllFeaturesListActivity::class.java).setup().get()
        // Waits for the chooser's own connectivity probe before recording online; otherwise deep
        // scan would take the offline path.
        Shell.network(chooser, true)
        chooser.findViewById<View>(R.id.mcv_antivirus)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deep_scan_cv)!!.performClick()
        // Tapping deep scan starts VirusDeepDetectActivity only after background work, so this
        // waits up to a minute.
        val intent = next(60000)
        assertEquals(VirusDeepDetectActivity::class.java.name, intent.component!!.className)
        // The controller is returned so tests can pause, resume or destroy the scan screen.
        return buildActivity(VirusDeepDetectActivity::class.java, intent).setup()
    }

    @Test
    fun deepScanFindsTheEicarFileAndDeleteRemovesIt() {
        // A junk scan stopped earlier leaves its flag behind.
        ConstantUtils.IS_VIRUS_INTERSTITIAL_IS_DISMISSED = true
        installApp("com.example.clean", "plain bytes")
        val bad = downloadFile("eicar.com", EICAR)
        val clean = downloadFile("notes.txt", "nothing here")

        startDeepScanFromChooser()
        // Agreeing in the consent dialog saves IS_TRUST_LOOK_POLICY_ACTIVE and lets the scan
        // begin.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreeBtn)!!.performClick()
        assertTrue(SharedPrefs.getBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", false))
        val riskyIntent = next(120000)
        assertEquals(RiskyAppsActivity::class.java.name, riskyIntent.component!!.className)

        val risky = buildActivity(RiskyAppsActivity::class.java, riskyIntent).setup().get()
        val root = risky.window.decorView
        val files = "1 " + risky.getString(R.string.risky_files_found)
        // The count text is filled in asynchronously; the wait is followed by an assert so a
        // timeout reports the actual text.
        until(30000, 200) { text(root, R.id.actv_files_threats_count) == files }
        assertEquals(files, text(root, R.id.actv_files_threats_count))
        assertEquals(risky.getString(R.string.no_risky_apps_found), text(root, R.id.actv_threats_count))

        root.findViewById<View>(R.id.mcv_sensitive_apps)!!.performClick()
        val result = buildActivity(VirusDetectResultActivity::class.java, next(60000)).setup().get()
        val rv = result.findViewById<RecyclerView>(R.id.mainRV)!!
        // Waits until the result list shows exactly one row, the EICAR file.
        until(30000, 200) { rv.childCount == 1 }
        val row = rv.getChildAt(0)
        assertEquals("eicar.com", text(row, R.id.actv_name))
        assertEquals(bad.path, text(row, R.id.actv_path))

        row.findViewById<View>(R.id.acb_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // Deletion happens off the main thread; only the infected file goes, while notes.txt
        // stays.
        until(30000, 200) { !bad.exists() && rv.adapter!!.itemCount == 0 }
        assertFalse(bad.exists())
        assertEquals(0, rv.adapter!!.itemCount)
        assertTrue(clean.exists())
    }

    @Test
    fun appOnlyMalwareStillMovesOnAndACleanScanSaysSo() {
        // With consent already saved, no consent dialog is shown and the scan starts at once.
        SharedPrefs.setBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", true)
        installApp("com.example.infected", EICAR)
        val first = startDeepScanFromChooser()
        // Leaving and coming back mid-scan keeps the progress.
        until(60000, 200) { VirusDeepDetectActivity.currentProgress > 0 }
        val before = VirusDeepDetectActivity.currentProgress
        first.pause().resume()
        // Progress is static on VirusDeepDetectActivity, so a pause and resume must not set it
        // back.
        assertTrue(VirusDeepDetectActivity.currentProgress >= before)
        assertEquals(RiskyAppsActivity::class.java.name, next(120000).component!!.className)
        // One risky app, and its APK is not counted again as a risky file.
        assertEquals(listOf("com.example.infected"), VirusConstantCleaner.apkResultsList.map { it.packageName })
        assertEquals(0, VirusConstantCleaner.fileMalwareValue)
        // Destroying the first screen keeps its scan from acting on the second run.
        first.pause().stop().destroy()   // as the finished screen goes on a device

        // With state reset and the infected package gone, the scan finds nothing and leads to
        // AllFeaturesListActivity, which says no risky files and hides its antivirus card.
        resetVirusState()
        shadowOf(app.packageManager).deletePackage("com.example.infected")
        startDeepScanFromChooser()
        val after = next(120000)
        assertEquals(AllFeaturesListActivity::class.java.name, after.component!!.className)
        val list = buildActivity(AllFeaturesListActivity::class.java, after).setup().get()
        assertEquals(list.getString(R.string.no_risky_files_found), text(list.window.decorView, R.id.no_files_found_tv))
        assertEquals(View.GONE, list.findViewById<View>(R.id.mcv_antivirus)!!.visibility)
    }

    @Test
    fun stopWithTheProgressFullLeavesWithoutAResult() {
        SharedPrefs.setBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", true)
        val scan = startDeepScanFromChooser().get()
        until { VirusDeepDetectActivity.isScanning }
        // Back mid-scan lets the progress run on to 100 before the Okay dialog; Okay then finishes
        // the screen without starting any result screen.
        scan.onBackPressed()
        until(120000, 200) { scan.percentage >= 100 }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acbOkay)!!.performClick()
        // Runs 5 s with done always false, so any delayed navigation would show up in the next
        // check.
        until(5000, 200) { false }
        assertTrue(scan.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun declinedConsentGoesHomeAndAsksAgain() {
        startDeepScanFromChooser()
        // Declining consent sends the user home and leaves the flag unset, so the next deep scan
        // asks again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.declineBtn)!!.performClick()
        assertEquals(MainActivity::class.java.name, next(60000).component!!.className)
        assertFalse(SharedPrefs.getBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", false))
    }
}

