/*
 * Robolectric tests that drive the shell's first eight jobs the way a user would. Each test starts
 * a screen through Shell, clicks views by id, and then checks one of three things: the next intent
 * the app started (via Shell.next), the dialog on top (via Shell.dialog), or saved preferences.
 * Shell.device returns the app's statics to a fresh-process state before every test. The fixed 360
 * by 800 dp screen is what the row lookups and the bottom-bar touch at 75% of its width are
 * measured against.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.LauncherActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.BatteryInformationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.DuplicateImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ManageAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.PremiumActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.fragments.MoreFeaturesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.activities.LanguageActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.NotificationMainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.app
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.click
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.dialog
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.idle
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.next
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.text
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jobs 1 to 8 of the shell, each from where the user starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ShellJobsTest {
    @Before
    fun setUp() {
        Shell.device()
        // This static string is written by job8 and read by the after-task screen. Because it is
        // static, it outlives a test unless it is cleared here.
        ConstantUtils.fragment_Value = ""
    }

    /**
     * Takes the intent Shell.next returns without waiting, which throws an AssertionError when
     * nothing was started, and compares its component class name to cls.
     */
    private fun opened(cls: Class<*>) = assertEquals(cls.name, next().component!!.className)
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * loudly on such a row; idle then runs whatever the click posted.
     */
    private fun row(rv: RecyclerView, i: Int) { rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle() }
    /**
     * Idling after setup lets work posted during creation, such as filling the home cards, finish
     * before the test reads views.
     */
    private fun home() = Shell.start(Intent(app, MainActivity::class.java)).also { idle() }

    /** Apps outside this one that the user's device has: a browser and a mail app. */
    private fun outsideApps() {
        // Registers two outside activities with the shadow package manager: one for ACTION_VIEW on
        // https and one for ACTION_SEND of message/rfc822. The privacy link and the feedback mail
        // in job6 then have a handler to resolve to.
        val pm = shadowOf(app.packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.Main")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val mail = ComponentName("com.example.mail", "com.example.mail.Main")
        pm.addActivityIfNotPresent(mail)
        pm.addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "message/rfc822").apply {
            addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun job1_processStartBindsTheServiceAndPreparesStorage() {
        // Runs the work that process start posted to the main looper, so MyApp's binder and its
        // first-run flag are set before they are checked.
        idle()
        // BindService is bound at start and its binder reaches MyApp.
        assertTrue(app.binder != null)
        assertTrue(SharedPrefs.getBoolean(app, "isFirstTime", false))
        // MMKV is initialised at start: the battery readings it keeps can be read at once.
        assertEquals(0f, StorageUtils.getTemperature(), 0f)
    }

    @Test
    fun job2_firstRunConsentThenLanguageScreen() {
        val splash = Shell.launcher()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.consentFormFL)!!.visibility)
        click(splash.window.decorView, R.id.btnConsentCL)
        // Waits up to 10 s in real time, advancing the main clock 250 ms each round, because the
        // splash moves on from a Timer thread.
        val language = next(10000)
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("fromSplash", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun job2_leavingAndComingBackRightAfterConsentMovesOnOnce() {
        // The controller is kept, rather than the activity alone, so the splash can be paused and
        // resumed right after consent.
        val splash = Robolectric.buildActivity(LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        click(splash.get().window.decorView, R.id.btnConsentCL)
        splash.pause().resume()
        assertEquals(LanguageActivity::class.java.name, next(10000).component!!.className)
        // With done always false, this runs the full 2 s, advancing the main clock in 250 ms
        // steps. Any second, delayed navigation would fire here, and the next line proves there is
        // none.
        Shell.until(2000, 250) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun job3_searchPickAndDoneOpensMain() {
        val language = Shell.start(Intent(app, LanguageActivity::class.java))
        val rv = language.findViewById<RecyclerView>(R.id.languageRV)!!
        assertEquals(31, rv.adapter!!.itemCount)
        // Filtering the 31 languages by "ish" leaves the five names checked below, in that order.
        // Row 1 of the filtered list is Finnish, which is why "fi" is saved.
        language.findViewById<android.widget.EditText>(R.id.searchETV)!!.setText("ish")
        idle()
        val names = (0 until rv.adapter!!.itemCount).map { text(rv.findViewHolderForAdapterPosition(it)!!.itemView, R.id.languageNameTV) }
        assertEquals(listOf("English", "Finnish", "Polish", "Spanish", "Turkish"), names)
        row(rv, 1)
        click(language.window.decorView, R.id.translationDoneIV)
        // The intent carries no fromSplash extra, so Done leads to Main rather than to the first
        // junk scan.
        opened(MainActivity::class.java)
        assertTrue(language.isFinishing)
        assertEquals("fi", SharedPrefs.getString(app, "languageCode", ""))
    }

    @Test
    fun job4_homeStorageCardsAndButtons() {
        val main = home()
        val root = main.window.decorView
        // The root's 4 GB, full, and shared storage's 40 of 64 GB (Shell.storage).
        assertEquals("44 GB / 68 GB", text(root, R.id.txtTotalUsed))
        // 44 of 68 GB used gives 0.647, which is shown rounded as 65%.
        assertEquals("65%", text(root, R.id.txtPercentage))
        val cards = main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!
        assertEquals(6, cards.adapter!!.itemCount)
        // A null entry marks the card that opens a dialog instead of a screen; card 1 opens the
        // antivirus chooser, checked by its antivirus_cv view.
        val screens = listOf(JunkScanAnimationActivity::class.java, null, NotificationMainActivity::class.java,
            ManageAppsActivity::class.java, MediaCleanActivity::class.java, DuplicateImagesActivity::class.java)
        screens.forEachIndexed { i, cls ->
            row(cards, i)
            if (cls != null) opened(cls) else assertTrue(dialog().findViewById<View>(R.id.antivirus_cv) != null)
        }
        click(root, R.id.btnOptimizeNow); opened(JunkScanAnimationActivity::class.java)
        click(root, R.id.settingBtn); opened(MoreFeaturesActivity::class.java)
        click(root, R.id.premium_lottie); opened(PremiumActivity::class.java)
        // The bottom bar's Settings opens more features, each time: the bar and the one page stay on Home.
        val bar = main.findViewById<View>(R.id.bottomBar)!!
        // Each round sends a DOWN and then an UP at 75% of the bar's width, where the Settings tab
        // sits. Two rounds show that it opens more features each time and that Home stays visible
        // underneath.
        repeat(2) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width * 0.75f, 10f, 0))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * 0.75f, 10f, 0))
            opened(MoreFeaturesActivity::class.java)
            assertTrue(main.findViewById<View>(R.id.recyclerViewHomeItems)!!.isShown)
        }
        // The pager holds a single page, so the bar never switches pages.
        assertEquals(1, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2)!!.adapter!!.itemCount)
    }

    @Test
    fun job5_antivirusChooserFromHome() {
        val main = home()
        // On an activity, Shell.network first waits up to 20 s for the screen's own probe to write
        // IS_INTERNET_DATA_AVAILABLE, then 2 s more, and only then records offline. The probe
        // therefore cannot overwrite the test's answer.
        Shell.network(main, false)
        row(main.findViewById(R.id.recyclerViewHomeItems)!!, 1)
        // The chooser's view is kept because the info dialog opens on top of it, after which
        // dialog() returns the info dialog instead.
        val chooser = dialog()
        click(chooser, R.id.antivirus_info_btn)
        assertEquals(main.getString(R.string.smart_scan), text(dialog(), R.id.info_title_tv))
        // Offline, deep scan only explains why it can't run.
        click(chooser, R.id.deep_scan_cv)
        val why = main.getString(R.string.deep_scan_internet_check)
        // The offline explanation can take some time to appear, so the check is polled.
        // runCatching counts a top dialog without info_title_tv as not yet.
        assertTrue(Shell.until { runCatching { text(dialog(), R.id.info_title_tv) == why }.getOrDefault(false) })
        // The smart scan starts even offline.
        click(chooser, R.id.antivirus_cv)
        opened(VirusDetectActivity::class.java)
    }

    @Test
    fun job6_moreFeaturesItems() {
        outsideApps()
        val more = Shell.start(Intent(app, MoreFeaturesActivity::class.java))
        // Online is recorded only after the screen's own probe has answered, so deep scan sees a
        // connection.
        Shell.network(more, true)
        val rv = more.findViewById<RecyclerView>(R.id.rvMoreFeatures)!!
        assertEquals(9, rv.adapter!!.itemCount)
        // Deep scan may start after the connectivity check, so this waits up to 5 s; the other
        // rows start their target at once.
        row(rv, 0); assertEquals(VirusDeepDetectActivity::class.java.name, next(5000).component!!.className)
        row(rv, 1); assertEquals(BatteryInformationActivity::class.java.name, next().component!!.className)
        row(rv, 2); assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", next().dataString)
        row(rv, 3); assertEquals("https://policy.example/privacy-policy", next().dataString)
        row(rv, 4); opened(PremiumActivity::class.java)
        row(rv, 5); assertEquals("market://details?id=${app.packageName}", next().dataString)
        row(rv, 6)
        dialog().findViewById<android.widget.EditText>(R.id.feedback_details_et)!!.setText("slow")
        click(dialog(), R.id.submit_btn)
        // The started intent wraps the mail in EXTRA_INTENT, as a chooser does, so the feedback
        // text is read from the inner intent.
        val mail = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Feedback: slow"))
        row(rv, 7)
        val share = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))
        row(rv, 8); opened(LanguageActivity::class.java)
        // Opening the language screen from here also finishes more features.
        assertTrue(more.isFinishing)
    }

    @Test
    fun job7_exitDialogRatingAndExit() {
        val main = home() as MainActivity
        // Back on Home opens the exit dialog with its rating stars.
        main.onBackPressed(); idle()
        // Four stars, then star 1 clears them all: no rating.
        click(dialog(), R.id.star4); click(dialog(), R.id.star1)
        assertEquals(0, main.mainViewModel.rattingValue.value)
        // Three stars, the dialog closed by a touch outside: the next one starts with none, and Rate does nothing.
        click(dialog(), R.id.star3)
        // cancel() is what a touch outside does. The next exit dialog opens with no stars, so Rate
        // leaves userAddRatting false.
        ShadowDialog.getLatestDialog().cancel()
        main.onBackPressed(); idle()
        click(dialog(), R.id.btnRateUs)
        assertFalse(SharedPrefs.getBoolean(app, "userAddRatting", false))
        // Stars 1 to 4: Rate opens the feedback dialog.
        click(dialog(), R.id.star3)
        click(dialog(), R.id.btnRateUs)
        assertTrue(dialog().findViewById<View>(R.id.submitETV) != null)
        // 5 stars (a user who has not rated yet): Rate opens the store.
        SharedPrefs.setBoolean(app, "userAddRatting", false)
        main.onBackPressed(); idle()
        click(dialog(), R.id.star5)
        click(dialog(), R.id.btnRateUs)
        assertEquals("market://details?id=${app.packageName}", next().dataString)
        // Rated: back asks to exit, and Exit ends the app.
        main.onBackPressed(); idle()
        assertEquals(View.VISIBLE, dialog().findViewById<View>(R.id.exitAppCL)!!.visibility)
        click(dialog(), R.id.btnExitApp)
        assertTrue(main.isFinishing)
    }

    @Test
    fun job8_afterTaskScreen() {
        // As the junk clean leaves it (JunkScanResultActivity).
        ConstantUtils.fragment_Value = "12 MB cleaned"
        // This extra tells the screen a junk clean just finished: the cleaner card hides, the
        // antivirus card shows, and fragment_Value becomes the headline.
        val done = Shell.start(Intent(app, AllFeaturesListActivity::class.java).putExtra("IS_JUNK_CLEANER_ACTIVE", true))
        val root = done.window.decorView
        assertEquals("12 MB cleaned", text(root, R.id.no_files_found_tv))
        assertEquals(View.GONE, done.findViewById<View>(R.id.mcv_cleaner)!!.visibility)
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.mcv_antivirus)!!.visibility)
        // One star lit then cleared: no rating, no Rate button.
        click(root, R.id.star1); click(root, R.id.star1)
        assertEquals(View.GONE, done.findViewById<View>(R.id.rateBtnTV)!!.visibility)
        // Ratings of 1 to 4 stars send Rate to the feedback dialog; 5 stars send it to the store,
        // after which the rate card hides.
        click(root, R.id.star2); click(root, R.id.rateBtnTV)
        assertTrue(dialog().findViewById<View>(R.id.submitETV) != null)
        click(root, R.id.star5); click(root, R.id.rateBtnTV)
        assertEquals("market://details?id=${app.packageName}", next().dataString)
        assertEquals(View.GONE, done.findViewById<View>(R.id.mcv_rate_us)!!.visibility)
        click(root, R.id.imgBack); opened(MainActivity::class.java)
    }
}
