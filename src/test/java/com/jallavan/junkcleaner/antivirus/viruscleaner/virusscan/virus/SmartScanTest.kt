/*
 * Drives the antivirus screens under Robolectric from end to end. Each test seeds fake installed
 * APKs, Download files or the shared VirusConstantCleaner result lists, then builds an activity.
 * It follows the intents the activity starts, read with next, into the following screen. setUp
 * resets static scan state and grants storage before every test, because the scan flags, counters
 * and result lists are static and would otherwise carry over between tests. The tests cover the
 * chooser-to-result path, a clean scan, the score labels of app hits, and the back-press dialog
 * during a scan.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.virus

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.RiskyAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.next
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.until
import com.trustlook.sdk.data.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.test.runner.lifecycle.ActivityLifecycleCallback
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SmartScanTest {
    @Before
    fun setUp() {
        resetVirusState()
        grantStorage()
    }

    /**
     * The !! makes a missing TextView fail the test with an exception instead of comparing text
     * against null.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun smartScanFromChooserFindsTheInfectedAppAndDownloadFile() {
        // Two apps and two Download files, one of each holding the EICAR text, so the expected
        // counts below are exactly one infected app and one infected file.
        installApp("com.example.infected", "junk $EICAR junk")
        installApp("com.example.clean", "plain bytes")
        downloadFile("eicar.com", EICAR)
        downloadFile("notes.txt", "nothing here")

        val chooser = buildActivity(AllFeaturesListActivity::class.java).setup().get()
        // The antivirus card opens a dialog, and its antivirus_cv option starts the scan;
        // ShadowDialog hands back the most recent dialog shown.
        chooser.findViewById<View>(R.id.mcv_antivirus)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.antivirus_cv)!!.performClick()
        // next is called after each screen to get the intent that screen started; here it must
        // name VirusDetectActivity.
        val scanIntent = next(60000)
        assertEquals(VirusDetectActivity::class.java.name, scanIntent.component!!.className)

        // Built with the chooser's intent, the scan finds hits and routes to RiskyAppsActivity
        // with IS_ANTIVIRUS_ACTIVE set to true.
        buildActivity(VirusDetectActivity::class.java, scanIntent).setup()
        val riskyIntent = next(60000)
        assertEquals(RiskyAppsActivity::class.java.name, riskyIntent.component!!.className)
        assertTrue(riskyIntent.getBooleanExtra("IS_ANTIVIRUS_ACTIVE", false))

        val risky = buildActivity(RiskyAppsActivity::class.java, riskyIntent).setup().get()
        val root = risky.window.decorView
        // The expected text is the count, a space and the string, for example "1 " plus
        // risky_files_found for eicar.com alone, since notes.txt must not count.
        val files = "1 " + risky.getString(R.string.risky_files_found)
        // The file count is awaited with until, given 30000 and 200, before the exact asserts
        // below read it.
        until(30000, 200) { text(root, R.id.actv_files_threats_count) == files }
        assertEquals(files, text(root, R.id.actv_files_threats_count))
        assertEquals("1 " + risky.getString(R.string.risky_apps_found), text(root, R.id.actv_threats_count))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.mcv_antivirus_deep)!!.visibility)

        root.findViewById<View>(R.id.mcv_infected_apps)!!.performClick()
        // The result screen is built from the intent that the infected-apps click started.
        val result = buildActivity(VirusDetectResultActivity::class.java, next(60000)).setup().get()
        val list = result.findViewById<ListView>(R.id.list)!!
        // Only com.example.infected is listed; com.example.clean holds no EICAR text.
        assertEquals(1, list.adapter.count)
        val row = list.adapter.getView(0, null, list)
        assertEquals("com.example.infected", text(row, R.id.tv_subtitle))
        assertEquals(result.getString(R.string.malware), text(row, R.id.tvSize))
        row.performClick()
        // The cast fails the test if the latest dialog is not an AlertDialog.
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("com.example.infected", text(detail.window!!.decorView, R.id.appPackageNameTV))
        // noMalwareTV stays hidden because the list has a row.
        assertEquals(View.INVISIBLE, result.findViewById<View>(R.id.noMalwareTV)!!.visibility)
    }

    @Test
    fun cleanSmartScanOpensTheFeatureListWithItsExtra() {
        downloadFile("notes.txt", "nothing here")
        // With no intent and only a clean file, the scan ends at AllFeaturesListActivity with the
        // extra isAntivirusActive, spelled differently from IS_ANTIVIRUS_ACTIVE on the risky path.
        buildActivity(VirusDetectActivity::class.java).setup()
        val after = next(60000)
        assertEquals(AllFeaturesListActivity::class.java.name, after.component!!.className)
        assertTrue(after.getBooleanExtra("isAntivirusActive", false))
    }

    @Test
    fun appHitsShowTheirScoreBand() {
        // The packages are installed so the result screen can find each app; the hits go straight
        // into apkResultsList with scores 8, 6 and 5, skipping any scan.
        listOf("a.malware", "b.pua", "c.low").forEach { installApp(it, "x") }
        VirusConstantCleaner.apkResultsList.addAll(listOf(
            AppInfo("a.malware", "/a", "A", "", 8), AppInfo("b.pua", "/b", "B", "", 6),
            AppInfo("c.low", "/c", "C", "", 5)
        ))
        val result = buildActivity(VirusDetectResultActivity::class.java).setup().get()
        val list = result.findViewById<ListView>(R.id.list)!!
        val types = (0 until list.adapter.count).map { text(list.adapter.getView(it, null, list), R.id.tvSize) }
        // Labels follow list order: score 8 shows malware, 6 shows risky and 5 shows unknown.
        assertEquals(listOf(R.string.malware, R.string.risky, R.string.unknown).map { result.getString(it) }, types)
    }

    /** The smart scan with back pressed as soon as it is on screen, before the scan can end. */
    private fun scanWithBackPressed(): VirusDetectActivity {
        // Back is pressed from inside the RESUMED callback, so it lands while the scan is running
        // rather than after setup returns.
        val back = ActivityLifecycleCallback { a, stage -> if (stage == Stage.RESUMED && a is VirusDetectActivity) a.onBackPressed() }
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(back)
        try {
            return buildActivity(VirusDetectActivity::class.java).setup().get()
        } finally {
            // Removing the callback in finally keeps it from pressing back on later launches, even
            // if setup throws.
            ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(back)
        }
    }

    @Test
    fun backWhileScanningAsksBeforeStopping() {
        downloadFile("notes.txt", "nothing here")
        scanWithBackPressed()
        // Back raises the static virusScanningPause flag and shows a confirm dialog, whose
        // acbCancel button lowers the flag again.
        assertTrue(VirusDetectActivity.virusScanningPause)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acbCancel)!!.performClick()
        assertTrue(!VirusDetectActivity.virusScanningPause)
        // Cancel lets the scan carry on to its end.
        assertEquals(AllFeaturesListActivity::class.java.name, next(60000).component!!.className)

        // A second scan, this time confirmed with acbOkay, must finish the activity and leave
        // percentage at 0.
        val stopped = scanWithBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.acbOkay)!!.performClick()
        assertTrue(stopped.isFinishing)
        assertEquals(0, VirusDetectActivity.percentage)
    }
}
