package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.activities.LanguageActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.app
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.click
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.next
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell.text
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The rules the shell's jobs rest on: first run against later run, the language saved and applied. */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest {
    private lateinit var locale: Locale

    @Before
    fun setUp() { Shell.device(); locale = Locale.getDefault() }

    /** The language screen sets the JVM-wide default; a fresh process starts from the device's. */
    @After
    fun tearDown() = Locale.setDefault(locale)

    /** A language picked on the language screen (reached from the splash or not), then Done. */
    private fun pick(name: String, fromSplash: Boolean): android.app.Activity {
        val language = Shell.start(Intent(app, LanguageActivity::class.java).putExtra("fromSplash", fromSplash))
        val rv = language.findViewById<RecyclerView>(R.id.languageRV)!!
        val i = (0 until rv.adapter!!.itemCount).first {
            rv.scrollToPosition(it); Shell.idle()
            text(rv.findViewHolderForAdapterPosition(it)!!.itemView, R.id.languageNameTV) == name
        }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        click(language.window.decorView, R.id.translationDoneIV)
        return language
    }

    @Test
    fun firstRunLanguageLeadsToTheJunkScanAndALaterRunSkipsConsentToMain() {
        // First run: Done on the language screen goes on to the first junk scan.
        val language = pick("English", fromSplash = true)
        val scan = next()
        assertEquals(JunkScanAnimationActivity::class.java.name, scan.component!!.className)
        assertTrue(SharedPrefs.getBoolean(app, "fromLanguageAct", false))
        assertFalse(language.isFinishing)
        assertFalse(SharedPreferenceObj.getBoolean(app, "firstTimeAfterInstall", true))

        // A later run, as the first splash left it: no consent, AppOpenManager's callback opens Main.
        SharedPrefs.setInt(app, "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 1)
        val splash = Shell.launcher()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.consentFormFL)!!.visibility)
        assertEquals(MainActivity::class.java.name, next(10000).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theLanguagePickedIsSavedAndAppliedToLaterScreens() {
        val language = pick("French", fromSplash = false)
        assertEquals("fr", SharedPrefs.getString(app, "languageCode", ""))
        assertEquals("fr", language.resources.configuration.locales[0].language)
        val main = Shell.start(next())
        assertEquals("fr", main.resources.configuration.locales[0].language)
        // The next start's splash applies the saved language again.
        Locale.setDefault(Locale.ENGLISH)
        Shell.launcher()
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    @Config(qualifiers = "lt")
    fun withNothingSavedTheSplashTakesTheDeviceLanguage() {
        Shell.launcher()
        assertEquals("lt", SharedPrefs.getString(app, "languageCode", ""))
    }
}
