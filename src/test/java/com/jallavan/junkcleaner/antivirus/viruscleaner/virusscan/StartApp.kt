package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app from the manifest's launcher activity as a new user would, first run then a later
 * run, and leaves a PNG of every screen it passes under target/screens/.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        Shell.device()
        // First run: the consent panel, tap to accept, the wait, then the language screen.
        val splash = Shell.launcher()
        Shell.shot(splash, "1-first-run-consent")
        splash.findViewById<View>(R.id.btnConsentCL)!!.performClick()
        Shell.idle()
        Shell.shot(splash, "2-first-run-splash")
        val language = Shell.start(Shell.next(8000))
        Shell.shot(language, "3-language")
        val rows = language.findViewById<RecyclerView>(R.id.languageRV)!!
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Shell.idle()
        Shell.shot(language, "4-language-picked")
        language.findViewById<View>(R.id.translationDoneIV)!!.performClick()
        val afterLanguage = Shell.next()
        println("First run ends on ${afterLanguage.component!!.shortClassName}")

        // A later run: the splash, AppOpenManager's callback, then MainActivity with Home.
        val splash2 = Shell.launcher()
        Shell.shot(splash2, "5-later-run-splash")
        val main = Shell.start(Shell.next(8000))
        assertEquals(MainActivity::class.java, main.javaClass)
        Shell.idle()
        Shell.shot(main, "6-main-home")
        println("Home storage: " + main.findViewById<TextView>(R.id.txtTotalUsed)!!.text)
    }
}
