/*
 * Wraps Android SharedPreferences in static get/set pairs so callers can read and persist flags,
 * counters, strings and longs without holding a preferences object. Most accessors open the
 * private file named by MY_PREFS. The CURRENT_DATE, CURRENT_TIME and IS_FIRST_TIME_IN accessors
 * use the app's default preferences file instead, so a key written through one group cannot be
 * read through the other. Every setter commits with apply(), which updates the in-memory values at
 * once and writes to disk in the background. Callers pass the public key constants to the generic
 * accessors, while the private keys are reached only through their dedicated methods.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager

class SharedPrefs {
    /**
     * Members live in the companion object, so they are called as SharedPrefs.getLong(...) with no
     * instance.
     */
    companion object {

        /**
         * Each getter reopens the file by name; the platform returns one cached instance per name,
         * so repeated calls do not reread the disk. A missing key yields defaultValue.
         */
        fun getLong(context: Context, key: String, defaultValue: Long): Long {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getLong(key, defaultValue)
        }

        /**
         * apply() makes the new value visible to getLong immediately, before the disk write
         * finishes, and reports no success or failure.
         */
        fun setLong(context: Context, key: String, value: Long) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putLong(key, value)
            prefs.apply()
        }

        /**
         * getListSize, getAppListSize and getInt read an Int from the same file, so any of them
         * works for a given key: setInt(ctx, TEMP_JUNK_LIST_SIZE, 5) reads back as 5 through
         * getListSize. Reading a key stored as another type throws ClassCastException, so each key
         * must always be written with one type.
         */
        fun getListSize(context: Context, key: String, defaultValue: Int): Int {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getInt(key, defaultValue)
        }

        fun setListSize(context: Context, key: String, value: Int) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putInt(key, value)
            prefs.apply()
        }

        fun getAppListSize(context: Context, key: String, defaultValue: Int): Int {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getInt(key, defaultValue)
        }

        fun setAppListSize(context: Context, key: String, value: Int) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putInt(key, value)
            prefs.apply()
        }

        /**
         * Same lookup as getBoolean, but the caller must supply what a missing key means because
         * there is no default parameter.
         */
        fun isFirstTime(context: Context, key: String, defaultValue: Boolean): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(key, defaultValue)
        }

        fun setFirstTime(context: Context, key: String, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(key, value)
            prefs.apply()
        }

        /**
         * A missing key returns defaultValue. The platform result is nullable to Kotlin, so the
         * elvis maps a null to an empty string to keep the non-null return type.
         */
        fun getString(context: Context, key: String, defaultValue: String): String {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getString(key, defaultValue) ?: ""
        }

        fun setString(context: Context, key: String, value: String) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putString(key, value)
            prefs.apply()
        }

        /**
         * Because defaultValue defaults to false, getBoolean(ctx, key) reports false for a key
         * that was never written.
         */
        fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(key, defaultValue)
        }

        fun setBoolean(context: Context, key: String, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(key, value)
            prefs.apply()
        }

        /**
         * SUBSCRIPTION_VALUE_NEW is private, so this pair is the only access to it; it reads false
         * until setFromSplashToPremium stores true.
         */
        fun getFromSplashToPremium(context: Context): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(SUBSCRIPTION_VALUE_NEW, false)
        }

        fun setFromSplashToPremium(context: Context, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(SUBSCRIPTION_VALUE_NEW, value)
            prefs.apply()
        }

        fun getWarningDialogValue(context: Context): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(WARNING_DIALOG_VALUE, false)
        }

        fun setWarningDialogValue(context: Context, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(WARNING_DIALOG_VALUE, value)
            prefs.apply()
        }

        /**
         * IN_APP_PURCHASE is private and reachable only through this pair; it reads false until it
         * is set.
         */
        fun getInAppPurchaseValue(context: Context): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(IN_APP_PURCHASE, false)
        }

        fun setInAppPurchaseValue(context: Context, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(IN_APP_PURCHASE, value)
            prefs.apply()
        }

        fun getFirstTimeAppPurchase(context: Context): Boolean {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(FIRST_TIME_IN_APP_PURCHASE, false)
        }

        fun setFirstTimeAppPurchase(context: Context, value: Boolean) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(FIRST_TIME_IN_APP_PURCHASE, value)
            prefs.apply()
        }

        /**
         * Writes to the default preferences file, not MY_PREFS, and this class has no getter for
         * the stored date string.
         */
        fun setCurrentDate(context: Context, date: String) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putString(CURRENT_DATE, date).apply()
        }

        /**
         * Returns 0 when CURRENT_TIME has never been set in the default file.
         */
        fun getCurrentTime(context: Context): Int {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            return sp.getInt(CURRENT_TIME, 0)
        }

        fun setCurrentTime(context: Context, time: Int) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putInt(CURRENT_TIME, time).apply()
        }

        /**
         * Unlike the other boolean getters, this one defaults to true, so it reports true until
         * setIsFirstTime(ctx, false) is called.
         */
        fun getIsFirstTime(context: Context): Boolean {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            return sp.getBoolean(IS_FIRST_TIME_IN, true)
        }

        fun setIsFirstTime(context: Context, time: Boolean) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            sp.edit().putBoolean(IS_FIRST_TIME_IN, time).apply()
        }

        fun getInt(context: Context, key: String, defaultValue: Int): Int {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getInt(key, defaultValue)
        }

        fun setInt(context: Context, key: String, value: Int) {
            val prefs = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putInt(key, value)
            prefs.apply()
        }


        /**
         * Takes an Activity but opens the same MY_PREFS file as the Context-based methods, so the
         * theme flag is shared across the app.
         */
        fun getDayAndNight(activity: Activity, defaultValue: Boolean): Boolean {
            val prefs = activity.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
            return prefs.getBoolean(DAY_NIGHT_THEME_VALUE, defaultValue)
        }

        fun setDayAndNight(activity: Activity, bolValue: Boolean) {
            val prefs = activity.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
            prefs.putBoolean(DAY_NIGHT_THEME_VALUE, bolValue)
            prefs.apply()
        }

        /**
         * Key strings, not constant names, identify stored entries, so changing a string value
         * leaves data saved under the old string unreachable.
         */
        private const val SUBSCRIPTION_VALUE_NEW = "SUBSCRIPTION_VALUE_NEW"
        const val IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED =
            "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED"

        //WarningDialog
        private const val WARNING_DIALOG_VALUE = "WARNING_DIALOG_VALUE"

        const val DAY_NIGHT_THEME_VALUE = "DAY_NIGHT_THEME_VALUE"


        // Junk size list all
        const val TEMP_JUNK_LIST_SIZE = "TEMP_JUNK_LIST_SIZE"
        const val AD_JUNK_LIST_SIZE = "AD_JUNK_LIST_SIZE"
        const val APK_JUNK_LIST_SIZE = "APK_JUNK_LIST_SIZE"
        const val CACHE_JUNK_LIST_SIZE = "CACHE_JUNK_LIST_SIZE"
        const val Audio_JUNK_LIST_SIZE = "Audio_JUNK_LIST_SIZE"
        const val Sysem_Cache_JUNK_LIST_SIZE = "Residual_JUNK_LIST_SIZE"
        const val Residual_JUNK_LIST_SIZE = "Residual_JUNK_LIST_SIZE"
        const val LOG_JUNK_LIST_SIZE = "LOG_JUNK_LIST_SIZE"
        const val DOCS_JUNK_LIST_SIZE = "DOCS_JUNK_LIST_SIZE"


        // user add ratting
        const val userAddRatting = "userAddRatting"

        // all file access permission
        const val IS_ALL_FILE_ACCESS = "IS_ALL_FILE_ACCESS"

        const val IS_RATTING_SHOW = "IS_RATTING_SHOW"
        const val IS_FIRST_TIME = "isFirstTime"
        const val PREMIUM_SHOWN_COUNT = "PREMIUM_SHOWN_COUNT"
        const val IS_AD_SHOWN = "IS_AD_SHOWN"
        const val languageCode = "languageCode"
        /**
         * StoragePermissionHandler reads and clears fromLanguageAct on its cancel path to decide
         * whether to open MainActivity.
         */
        const val fromLanguageAct = "fromLanguageAct"

        /**
         * Name of the private preferences file; changing it makes every MY_PREFS accessor start
         * from an empty file.
         */
        private const val MY_PREFS = "myPrefs"
        private const val IN_APP_PURCHASE = "IN_APP_PURCHASE"
        private const val FIRST_TIME_IN_APP_PURCHASE = "FIRST_TIME_IN_APP_PURCHASE"
        const val LAST_TIME_PREMIUM_SHOWN = "LAST_TIME_PREMIUM_SHOWN"
        const val FRAGMENT_SELECTED_POSITION = "FRAGMENT_SELECTED_POSITION"
        private const val CURRENT_DATE = "CURRENT_DATE"
        private const val CURRENT_TIME = "CURRENT_TIME"
        /**
         * Read only through getIsFirstTime and setIsFirstTime against the default file; it is a
         * different key from IS_FIRST_TIME.
         */
        private const val IS_FIRST_TIME_IN = "IS_FIRST_TIME_IN"

        const val DELETED_FILE_PATH = "DELETED_FILE_PATH"
        const val IS_TRUST_LOOK_POLICY_ACTIVE = "IS_TRUST_LOOK_POLICY_ACTIVE"


        /**
         * The sort-type keys have no accessor of their own, so callers choose the get/set pair and
         * must keep to one value type per key.
         */
        const val VIDEO_SORT_TYPE = "VIDEO_SORT_TYPE"
        const val IMAGE_SORT_TYPE = "IMAGE_SORT_TYPE"
        const val AUDIO_SORT_TYPE = "AUDIO_SORT_TYPE"


        const val IS_FIRST_TIME_ANIM = "IS_FIRST_TIME_ANIM"
    }
}
