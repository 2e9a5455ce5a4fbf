/*
 * Checks two features reached from the app's own screens: battery information, opened from More
 * Features, and Manage Apps, opened from a Home card. Battery state is fed in through sticky
 * ACTION_BATTERY_CHANGED broadcasts, and the screen must show it and follow a later broadcast.
 * Manage Apps must list seeded apps, re-sort them through the spinner, remove an uninstalled app
 * and then move on to the feature list. Each test starts from Notif.device(), which sets up
 * storage and the storage permission, resets statics and clears the notification database.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.BatteryInformationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ManageAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif.Notif.app
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.idle
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * A tall screen lets the RecyclerViews lay out enough rows for the view holders and child views
 * these tests reach for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BatteryAndAppsTest {
    @Before fun setUp() = Notif.device()

    /**
     * The broadcast is sticky, so a receiver registered later still gets the last one. Temperature
     * is in tenths of a degree and voltage in millivolts: 305 is 30.5 °C and 4150 is 4.15 V.
     */
    private fun battery(plugged: Int, health: Int, tenthsC: Int) = app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        .putExtra(BatteryManager.EXTRA_HEALTH, health).putExtra(BatteryManager.EXTRA_VOLTAGE, 4150)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsC))

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun batteryFromMoreFeaturesShowsAndFollowsTheBroadcast() {
        battery(BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_HEALTH_GOOD, 305)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.settingBtn)!!.performClick()
        // The More Features class is not named here; it is loaded from whatever the settings
        // button started.
        val more = Robolectric.buildActivity(Class.forName(shadowOf(main).nextStartedActivity.component!!.className) as Class<Activity>).setup().get()
        idle()
        // Row 1 of the More Features list is expected to open battery information, as the next
        // assertion checks.
        more.findViewById<RecyclerView>(R.id.rvMoreFeatures)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(more).nextStartedActivity
        assertEquals(BatteryInformationActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(BatteryInformationActivity::class.java, intent).setup().get()
        idle()
        assertTrue(text(a, R.id.actv_percentage).contains("42"))
        assertEquals(a.getString(R.string.charging_usb), text(a, R.id.actv_battery))
        assertEquals("Li-ion", text(a, R.id.actv_technology))
        assertEquals(a.getString(R.string.good), text(a, R.id.actv_health))
        assertTrue(text(a, R.id.actv_voltage).startsWith("4.15"))
        assertTrue(text(a, R.id.actv_temperature).startsWith("30"))

        // A plugged value of 0 means no charger, so the label falls back to plain battery; 470
        // tenths gives 47 °C.
        battery(0, BatteryManager.BATTERY_HEALTH_OVERHEAT, 470)
        idle()
        assertEquals(a.getString(R.string.battery), text(a, R.id.actv_battery))
        assertEquals(a.getString(R.string.over_heat), text(a, R.id.actv_health))
        assertTrue(text(a, R.id.actv_temperature).startsWith("47"))
    }

    @Test
    fun manageAppsFromHomeListsSortsUninstallsAndLeadsOn() {
        Notif.install("com.small.new", "Small", kib = 1, installed = 3000L)
        // Sizes 50, 10 and 1 KiB run opposite to install times 1000, 2000 and 3000, so Big is both
        // the largest and the oldest app.
        Notif.install("com.big.old", "Big", kib = 50, installed = 1000L)
        Notif.install("com.mid", "Mid", kib = 10, installed = 2000L)
        val intent = Notif.homeCard(3)
        assertEquals(ManageAppsActivity::class.java.name, intent.component!!.className)
        val a = Robolectric.buildActivity(ManageAppsActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_app)!!
        fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        assertTrue(until { a.findViewById<View>(R.id.group_data)!!.visibility == View.VISIBLE && titles().isNotEmpty() })
        // The list is filtered to the seeded names because other installed packages may show up as
        // well.
        assertEquals(listOf("Big", "Mid", "Small"), titles().filter { it in setOf("Big", "Mid", "Small") })
        // The first row shows the size of Big, which is 50 KiB.
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tvSize)!!.text.contains("50"))

        // Spinner entry 1 reverses the order to Small, Mid, Big.
        a.findViewById<Spinner>(R.id.spinner)!!.setSelection(1)
        idle()
        assertEquals(listOf("Small", "Mid", "Big"), titles().filter { it in setOf("Big", "Mid", "Small") })

        list.getChildAt(titles().indexOf("Mid")).performClick()
        a.findViewById<View>(R.id.cl_operate)!!.performClick()
        val uninstall = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.action)
        assertEquals(Uri.parse("package:com.mid"), uninstall.intent.data)
        // The shadow package manager does not act on the delete intent, so the test removes the
        // package itself before reporting RESULT_OK.
        shadowOf(app.packageManager).deletePackage("com.mid")
        shadowOf(a).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        idle()
        assertTrue(!titles().contains("Mid"))

        // The uninstall animation leads on to the feature list, which leaves out this feature's card.
        var next: Intent? = null
        // The longer wait covers the uninstall animation before the next activity starts.
        assertTrue(until(12000) { next = shadowOf(app).nextStartedActivity; next?.component != null })
        assertEquals(AllFeaturesListActivity::class.java.name, next!!.component!!.className)
        val features = Robolectric.buildActivity(AllFeaturesListActivity::class.java, next).setup().get()
        assertEquals(View.GONE, features.findViewById<View>(R.id.mcv_manage_apps)!!.visibility)
    }
}
