package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.virus

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.RiskyAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DeepScanTest {
    @Before
    fun setUp() {
        resetVirusState()
        grantStorage()
        SharedPreferenceObj.setBoolean(app, true, "IS_INTERNET_DATA_AVAILABLE")
    }

    /** Online as [context] sees it: a Wi-Fi network (the app's own probe result is set above). */
    private fun online(context: Context) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertTrue(AdConstantsClass.isNetworkAvailable(context))
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    private fun startDeepScanFromChooser(): ActivityController<VirusDeepDetectActivity> {
        val chooser = buildActivity(AllFeaturesListActivity::class.java).setup().get()
        online(chooser)
        pumpUntil(2) { false }
        // The app's own probe (a ping, offline here) has written its answer; set it as online.
        SharedPreferenceObj.setBoolean(app, true, "IS_INTERNET_DATA_AVAILABLE")
        chooser.findViewById<View>(R.id.mcv_antivirus)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deep_scan_cv)!!.performClick()
        val intent = awaitStarted()
        assertEquals(VirusDeepDetectActivity::class.java.name, intent.component!!.className)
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
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreeBtn)!!.performClick()
        assertTrue(SharedPrefs.getBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", false))
        val riskyIntent = awaitStarted(120)
        assertEquals(RiskyAppsActivity::class.java.name, riskyIntent.component!!.className)

        val risky = buildActivity(RiskyAppsActivity::class.java, riskyIntent).setup().get()
        val root = risky.window.decorView
        val files = "1 " + risky.getString(R.string.risky_files_found)
        pumpUntil { text(root, R.id.actv_files_threats_count) == files }
        assertEquals(files, text(root, R.id.actv_files_threats_count))
        assertEquals(risky.getString(R.string.no_risky_apps_found), text(root, R.id.actv_threats_count))

        root.findViewById<View>(R.id.mcv_sensitive_apps)!!.performClick()
        val result = buildActivity(VirusDetectResultActivity::class.java, awaitStarted()).setup().get()
        val rv = result.findViewById<RecyclerView>(R.id.mainRV)!!
        pumpUntil { rv.childCount == 1 }
        val row = rv.getChildAt(0)
        assertEquals("eicar.com", text(row, R.id.actv_name))
        assertEquals(bad.path, text(row, R.id.actv_path))

        row.findViewById<View>(R.id.acb_delete)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        pumpUntil { !bad.exists() && rv.adapter!!.itemCount == 0 }
        assertFalse(bad.exists())
        assertEquals(0, rv.adapter!!.itemCount)
        assertTrue(clean.exists())
    }

    @Test
    fun appOnlyMalwareStillMovesOnAndACleanScanSaysSo() {
        SharedPrefs.setBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", true)
        installApp("com.example.infected", EICAR)
        val first = startDeepScanFromChooser()
        assertEquals(RiskyAppsActivity::class.java.name, awaitStarted(120).component!!.className)
        first.pause().stop().destroy()   // as the finished screen goes on a device

        resetVirusState()
        shadowOf(app.packageManager).deletePackage("com.example.infected")
        startDeepScanFromChooser()
        val next = awaitStarted(120)
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        val list = buildActivity(AllFeaturesListActivity::class.java, next).setup().get()
        assertEquals(list.getString(R.string.no_risky_files_found), text(list.window.decorView, R.id.no_files_found_tv))
        assertEquals(View.GONE, list.findViewById<View>(R.id.mcv_antivirus)!!.visibility)
    }

    @Test
    fun declinedConsentGoesHomeAndAsksAgain() {
        startDeepScanFromChooser()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.declineBtn)!!.performClick()
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        assertFalse(SharedPrefs.getBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", false))
    }
}

