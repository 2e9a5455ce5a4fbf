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

    private fun startDeepScanFromChooser(): VirusDeepDetectActivity {
        val chooser = buildActivity(AllFeaturesListActivity::class.java).setup().get()
        online(chooser)
        pumpUntil(2) { false }
        // The app's own probe (a ping, offline here) has written its answer; set it as online.
        SharedPreferenceObj.setBoolean(app, true, "IS_INTERNET_DATA_AVAILABLE")
        chooser.findViewById<View>(R.id.mcv_antivirus)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deep_scan_cv)!!.performClick()
        val intent = awaitStarted()
        assertEquals(VirusDeepDetectActivity::class.java.name, intent.component!!.className)
        return buildActivity(VirusDeepDetectActivity::class.java, intent).setup().get()
    }

    @Test
    fun declinedConsentGoesHomeAndAsksAgain() {
        startDeepScanFromChooser()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.declineBtn)!!.performClick()
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        assertFalse(SharedPrefs.getBoolean(app, "IS_TRUST_LOOK_POLICY_ACTIVE", false))
    }
}
