package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.util.Locale

/**
 * Base of every screen. Each screen is created in the language saved under "languageCode" (set by
 * the splash and the language picker), so a choice made there reaches every screen opened after
 * it. Like the language picker, it keeps the layout left-to-right whatever the language.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val languageCode = SharedPrefs.getString(newBase, "languageCode", "")
        if (languageCode.isEmpty()) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(languageCode))
        config.setLayoutDirection(Locale.ROOT)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
