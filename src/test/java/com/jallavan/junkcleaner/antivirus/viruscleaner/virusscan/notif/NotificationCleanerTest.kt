/*
 * Checks the notification cleaner: how it is opened from Home, how it asks for listener access,
 * what the blocking listener keeps, the per-app block switches and the ongoing counter
 * notification. The tests post notifications straight into a built MyNotificationListenerService.
 * They then read the results from the service's active list, the "counter" shared preference, the
 * notifications table through Notif.stored(), and the rows on screen. Blocked packages are seeded
 * directly into the DAO before anything is posted, so the blocking rules apply from the first
 * post.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif

import android.app.Activity
import android.text.SpannableString
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.FrameLayout
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.MessagesAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.NotificationMainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.AppsPackagesModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.MyNotificationListenerService
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif.Notif.app
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notif.Notif.dao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NotificationCleanerTest {
    @Before fun setUp() = Notif.device()

    /**
     * Home grid card 2 is expected to open NotificationMainActivity; the activity is built from
     * that very intent.
     */
    private fun cleanerFromHome(): Activity {
        val intent = Notif.homeCard(2)
        assertEquals(NotificationMainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(NotificationMainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)!!

    /**
     * Only rows that are laid out as children are read, which is why the tall-screen qualifier
     * matters.
     */
    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun messagesTabAsksForAccessListsOpensSwipesAndDeletesAll() {
        Notif.install("com.chat", "Chat")
        // With listener access off, the button must first offer to enable access.
        Notif.listenerAccess(false)
        val a = cleanerFromHome()
        val button = a.findViewById<TextView>(R.id.enable_button)!!
        assertTrue(until { button.text == a.getString(R.string.enable_now) })
        button.performClick()
        val settings = shadowOf(a).nextStartedActivityForResult
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.action)
        // Access is turned on before the result comes back, so the activity's check on return
        // finds it granted.
        Notif.listenerAccess(true)
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertEquals(a.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast())

        // com.chat is marked blocked, so its titled posts are cancelled and stored.
        runBlocking(Dispatchers.IO) { dao.insertPackages(listOf(AppsPackagesModel("com.chat", true))) }
        val service = Notif.service()
        Notif.post(service, "com.chat", "Ann", "Hi", 0L)
        Notif.post(service, "com.chat", "Bob", "Yo", 60000L)
        val list = rows(a, R.id.recyclerViewNotification)
        // The times 0 and 60000 put Ann before Bob.
        assertTrue(until { texts(list, R.id.txtTitle) == listOf("Ann", "Bob") })
        assertEquals(listOf("Hi", "Yo"), texts(list, R.id.txtMessage))
        // The date format is checked on Bob's row: four-digit year, month, day, then hours and
        // minutes.
        assertTrue(texts(list, R.id.txtDate)[1].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))

        // Tapping a row launches the posting app, which Notif.install gave a launcher activity.
        list.getChildAt(0).performClick()
        assertEquals("com.chat", shadowOf(a).nextStartedActivity.component!!.packageName)

        (list.adapter as MessagesAdapter).onItemSwiped(0)
        assertTrue(until { Notif.stored() == listOf("Bob") })

        // Once messages exist, the same button switches to delete-all.
        assertEquals(a.getString(R.string.delete_all), button.text.toString())
        button.performClick()
        assertTrue(until { a.findViewById<View>(R.id.txtEmptyNotificationBox)!!.visibility == View.VISIBLE })
    }

    @Test
    fun blockerLeavesOutSummariesExcludedPackagesAndUnblockedOrUntitledOnes() {
        runBlocking(Dispatchers.IO) { dao.insertPackages(listOf(AppsPackagesModel("com.chat", true), AppsPackagesModel("com.android.vending", true))) }
        val service = Notif.service()
        Notif.post(service, "com.chat", "1 new conversation", "x", 1L)     // cancelled, counted, not stored
        Notif.post(service, "com.android.vending", "Update", "y", 2L)      // cancelled only
        Notif.post(service, "com.chat", null, "z", 3L)                      // untitled: left alone
        Notif.post(service, "com.other", "Hello", "w", 4L)                 // not in the list: left alone
        Notif.post(service, "com.chat", SpannableString("Cara"), "s", 5L)  // a styled title: cancelled, counted, stored
        // Only the untitled post and the post from an unlisted package stay active; the other
        // three were cancelled.
        assertEquals(listOf("com.chat", "com.other"), service.activeNotifications.map { it.packageName })
        // Only the summary-titled post and the styled-title post add to the counter, so it reaches
        // 2.
        assertEquals(2, SharedPrefs.getInt(app, "counter", 0))
        // The pause gives the listener time to write to the table before it is read.
        Thread.sleep(300)
        assertEquals(listOf("Cara"), Notif.stored())
    }

    /**
     * Half a second of main-looper time lets the tab switch and text changes work through pending
     * posts.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun appsTabSearchesByNameAndEachSwitchWritesItsOwnRow() {
        listOf("com.alpha" to "Alpha", "com.beta" to "Beta", "com.gamma" to "Gamma", "com.delta" to "Delta").forEach { Notif.install(it.first, it.second) }
        val a = cleanerFromHome()
        a.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        settle()
        val list = rows(a, R.id.mainRV)
        val ours = listOf("Alpha", "Beta", "Gamma")
        fun names() = texts(list, R.id.packageNameTV)
        fun switch(name: String) = list.getChildAt(names().indexOf(name)).findViewById<SwitchCompat>(R.id.packageNameCB)!!
        assertTrue(until { names().containsAll(ours) })
        // An app uninstalled meanwhile: its row has no name, and the search still filters the others.
        shadowOf(app.packageManager).deletePackage("com.delta")

        val search = a.findViewById<EditText>(R.id.searchViewET)!!
        // The upper-case query still matches Beta, so the search ignores case.
        search.setText("BET")
        settle()
        assertTrue(until { names() == listOf("Beta") })
        switch("Beta").performClick()
        // Clearing the query brings all three back, with Beta's switch still on.
        search.setText("")
        settle()
        assertTrue(until { names().containsAll(ours) })
        switch("Alpha").performClick()
        fun blocked() = runBlocking(Dispatchers.IO) { dao.getPackagesList() }.filter { it.isBlocked }.map { it.packageName }.toSet()
        // Each switch wrote its own package row: Alpha and Beta are blocked and Gamma is not.
        assertTrue(until { blocked() == setOf("com.alpha", "com.beta") })
        assertEquals(listOf(true, true, false), ours.map { switch(it).isChecked })
    }

    @Test
    fun counterNotificationOffersClearAllAndDismissingItResetsTheCount() {
        // The home screen is a launcher that takes badge counts by the common broadcast.
        val pm = shadowOf(app.packageManager)
        // A home activity plus a receiver for the badge action makes the launcher able to take the
        // badge broadcast.
        val home = ComponentName("com.launcher", "com.launcher.Home").also { pm.addActivityIfNotPresent(it) }
        pm.addIntentFilterForActivity(home, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT) })
        val badges = ComponentName("com.launcher", "com.launcher.Badges").also { pm.addReceiverIfNotPresent(it) }
        pm.addIntentFilterForReceiver(badges, IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"))
        // Reads the count from the newest badge broadcast; last() throws if no badge broadcast has
        // been sent.
        fun badge() = shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1)
        runBlocking(Dispatchers.IO) { dao.insertPackages(listOf(AppsPackagesModel("com.chat", true))) }
        val service: MyNotificationListenerService = Notif.service()
        Notif.post(service, "com.chat", "Ann", "Hi", 1L)
        Notif.post(service, "com.chat", "Bob", "Yo", 2L)
        // The counter notification has id 1 and is ongoing, so the user cannot swipe it away.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)!!
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        @Suppress("DEPRECATION") val view = n.bigContentView.apply(app, FrameLayout(app))
        // The expanded view shows the count of the two blocked posts.
        assertEquals("Junk Notifications: 2", view.findViewById<TextView>(R.id.txtNotificationMsg)!!.text.toString())
        assertEquals(2, badge())
        view.findViewById<View>(R.id.btnClearAll)!!.performClick()
        assertEquals(NotificationMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Sending the delete intent resets both the stored counter and the launcher badge to 0.
        n.deleteIntent.send()
        idle()
        assertEquals(0, SharedPrefs.getInt(app, "counter", -1))
        assertEquals(0, badge())
    }
}
