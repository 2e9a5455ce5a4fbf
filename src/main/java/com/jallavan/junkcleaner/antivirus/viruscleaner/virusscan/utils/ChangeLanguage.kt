/*
 * Shows a single-choice dialog of 31 languages with the row for the code stored under
 * "languageCode" already checked. On a tap it sets the picked locale on the activity's resources,
 * stores its code, marks MainActivity.isLanguageChanged and restarts MainActivity. The languages
 * array, the code-to-row when and the row-to-code when are matched only by position, so adding or
 * reordering a language means changing all three in step.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import java.util.Locale

/**
 * Holds no state of its own; the chosen language lives only in SharedPrefs and in the resources
 * configuration.
 */
object ChangeLanguage {

    private const val TAG = "ChangeLanguageTag"

    /**
     * Builds and shows the dialog. All work after a pick happens in the item callback, which runs
     * later on the tap, so nothing past builder.create().show() waits for the choice.
     */
    fun showChangeLanguageDialog(activity: Activity) {

        //array of languages to show in alert dialog
        val languages = arrayOf(
            "English",
            "Português(Portugal)",
            "Русский(Russian)",
            "Español(Spanish)",
            "日本語(Japanese)",
            "Nederlands(Dutch)",
            "Bahasa Indonesia(Indonesian)",
            "العربية(Arabic)",
            "ไทย(Thai)",
            "Hrvatski(Croatian)",
            "Türkçe(Turkish)",
            "Tiếng Việt(Vietnamese)",
            "Română(Romanian)",
            "Čeština(Czech)",
            "Deutsch(German)",
            "Français(French)",
            "हिन्दी(Hindi)",
            "Magyar(Hungarian)",
            "Български(Bulgarian)",
            "বাংলা(Bangla)",
            "فارسی(Persian)",
            "ភាសាខ្មែរ(Khmer)",
            "Lietuvių(Lithuanian)",
            "Bahasa Melayu(Malay)",
            "Српски(Serbian)",
            "Українська(Ukrainian)",
            "Italiano(Italian)",
            "Azərbaycan dili(Azerbaijani)",
            "Ελληνικά(Greek)",
            "Suomi(Finnish)",
            "Polski(Polish)"
        )

        //alert dialog
        val builder = AlertDialog.Builder(activity)
        //set title
        builder.setTitle(activity.resources.getString(R.string.choose_language))


        // Turns the stored code into the row to check. With nothing stored, the default "en" gives
        // 0, and a stored "de" gives 14, so Deutsch(German) is checked. A code not listed gives
        // -1, which leaves every row unchecked.
        val pos = when (SharedPrefs.getString(activity, "languageCode", "en")) {
            "en" -> 0
            "pt" -> 1
            "ru" -> 2
            "es" -> 3
            "ja" -> 4
            "nl" -> 5
            "id" -> 6
            "ar" -> 7
            "th" -> 8
            "hr" -> 9
            "tr" -> 10
            "vi" -> 11
            "ro" -> 12
            "cs" -> 13
            "de" -> 14
            "fr" -> 15
            "hi" -> 16
            "hu" -> 17
            "bg" -> 18
            "bn" -> 19
            "fa" -> 20
            "km" -> 21
            "lt" -> 22
            "ms" -> 23
            "sr" -> 24
            "uk" -> 25
            "it" -> 26
            "az" -> 27
            "el" -> 28
            "fi" -> 29
            "pl" -> 30

            else -> -1
        }





        // Tapping a row calls this with which set to that row's index and applies it at once; no
        // confirm button is set, so a tap both selects and commits.
        builder.setSingleChoiceItems(languages, pos) { dialog, which ->

            when (which) {
                // Each index must match the languages array and the pos mapping: 0 is
                // English/"en", 14 is Deutsch/"de", 30 is Polski/"pl". Every branch, this one
                // included, sets the window's decor view to left-to-right before applying the
                // locale.
                0 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "en")
                }
                1 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "pt")
                }
                2 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "ru")
                }
                3 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "es")
                }
                4 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "ja")
                }

                5 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "nl")
                }
                6 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "id")
                }
                7 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "ar")
                }
                8 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "th")
                }
                9 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "hr")
                }
                10 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "tr")
                }
                11 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "vi")
                }
                12 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "ro")
                }
                13 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "cs")
                }
                14 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "de")
                }
                15 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "fr")
                }
                16 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "hi")
                }
                17 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "hu")
                }
                18 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "bg")
                }
                19 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "bn")
                }
                20 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "fa")
                }
                21 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "km")
                }
                22 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "lt")
                }
                23 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "ms")
                }
                24 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "sr")
                }
                25 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "uk")
                }
                26 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "it")
                }
                27 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "az")
                }
                28 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "el")
                }
                29 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "fi")
                }
                30 -> {
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "pl")
                }
                else -> {
                    // Reached only for an index outside 0..30, which the 31-entry array never
                    // supplies; it falls back to English.
                    activity.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    setLocale(activity, "en")
                }
            }

            // Dismissing here closes the dialog before the activity that owns it is finished
            // below.
            dialog.dismiss()
            // pos still holds the row computed from the code stored before this tap, not which.
            Log.d(TAG, "showChangeLanguageDialog: Position: $pos, Lang: ")

            // Set before startActivity, so the flag is already true when the new MainActivity
            // starts.
            MainActivity.isLanguageChanged = true
            //restart activity
            val intent = Intent(activity, MainActivity::class.java)
            // A new MainActivity is started with the updated resources and the current activity is
            // finished, so the screen is rebuilt and back does not return to the old-language
            // screen.
            activity.startActivity(intent)
            activity.finish()
        }
        //create and show alert dialog
        builder.create().show()
    }

    /**
     * Applies languageCode to the process default locale and to the activity's resources, then
     * saves it under "languageCode". That is the same key the pos mapping reads, so the dialog
     * checks this language next time.
     */
    private fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        // setDefault changes what Locale.getDefault returns for the whole process, which also
        // affects locale-based formatting.
        Locale.setDefault(locale)
        // A new Configuration starts from default values, and only its locale is set before it is
        // passed to updateConfiguration.
        val configuration = Configuration()
        configuration.locale = locale
        // After this, string lookups through this activity's resources return the translations for
        // the new locale, such as the title read from R.string.choose_language.
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
        //save data to shared preferences
        SharedPrefs.setString(activity, "languageCode", languageCode)
    }
}
