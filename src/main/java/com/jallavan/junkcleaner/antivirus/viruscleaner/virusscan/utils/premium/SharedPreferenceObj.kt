/*
 * Wraps one private SharedPreferences file, named by MY_PREFS, with typed getters and setters and
 * a subscription flag, and holds key names used elsewhere. Every call reopens the file through the
 * given context. Writes use apply(), so they reach disk asynchronously but later reads in the same
 * process see them at once. The subscription methods accept a null context and log instead of
 * failing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

object SharedPreferenceObj {

    const val languageCode = "languageCode"
    const val firstTimeAfterInstall = "firstTimeAfterInstall"
    private const val MY_PREFS = "myPrefs"

    const val languageSelectedCode = "languageSelectedCode"
    const val languageSelectedName = "languageSelectedName"
    const val languageSelectedPosition = "languageSelectedPosition"

    /**
     * Takes value before key. In setString both are String, so swapped arguments still compile and
     * store under the wrong key.
     */
    fun setBoolean(context: Context, value: Boolean, key: String) {
        val preferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Returns defaultValue, false unless given, when the key is missing.
     */
    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        val preferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        return preferences.getBoolean(key, defaultValue)
    }


    fun setString(context: Context, value: String, key: String) {
        val preferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(context: Context, key: String): String {
        val preferences = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        // A missing key yields the empty-string default. The !! could throw only if null had been
        // stored under the key, which setString cannot do.
        val x = preferences.getString(key, "")
        return x!!
    }

    /**
     * Returns defValue when the key is absent. Reading a key stored as another type throws
     * ClassCastException.
     */
    fun getInt(context: Context,key:String,defValue:Int):Int{
        val preferences= context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        return preferences.getInt(key,defValue)
    }

    fun setInt(context: Context,key:String,value:Int){
        val preferences= context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)
        val editors= preferences.edit()
        editors.putInt(key,value)
        editors.apply()
    }

    private const val SUBSCRIPTION_VALUE = "SUBSCRIPTION_VALUE"


    /**
     * A null context skips the write and only logs, so the stored flag keeps its previous value.
     */
    fun setSubscription(context: Context?, value:Boolean){
        if (context!=null) {
            val preferences= context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE)

            val editor= preferences.edit()

            editor.putBoolean(SUBSCRIPTION_VALUE,value)

            editor.apply()
        }else{
            Log.d(TAG, "setSubscription: Context is null")
        }

    }

    /**
     * Returns false both when the flag was never set and when context is null, so callers cannot
     * tell these cases apart.
     */
    fun getSubscription(context: Context?):Boolean{
        var x=false

        if (context!=null) {
            val preferences = context.getSharedPreferences(MY_PREFS,Context.MODE_PRIVATE)
            x = preferences.getBoolean(SUBSCRIPTION_VALUE, false)
        }else{
            Log.d(TAG, "getSubscription: Context is null")
        }

        return x
    }

    /**
     * Uses the same transport check as NetworkConnection.isNetworkAvailable but logs under the tag
     * Network. On older releases it uses isConnectedOrConnecting, so a still-connecting network
     * counts as available.
     */
    fun isNetworkAvailable(context: Context): Boolean {

        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Network", "NetworkCapabilities.TRANSPORT_CELLULAR")
                result = true
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Network", "NetworkCapabilities.TRANSPORT_WIFI")
                result = true
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Network", "NetworkCapabilities.TRANSPORT_ETHERNET")
                result = true
            }
        } else {
            result = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }

        return result
    }


    /**
     * These are key names only; nothing in this object reads or writes them.
     */
    const val IS_INTERNET_DATA_AVAILABLE = "IS_INTERNET_DATA_AVAILABLE"


    const val IS_FIRST_TIME = "IS_FIRST_TIME"

    const val IS_INTERSTITIAL_AD_SHOWING = "IS_INTERSTITIAL_AD_SHOWING"

    const val MONTHLY_PREMIUM = "MONTHLY_PREMIUM_VALUE"
    const val ANNUAL_PREMIUM = "ANNUAL_PREMIUM_VALUE"
    const val CANCEL_SUBSCRIPTION = "CANCEL_SUBSCRIPTION"
    const val PREMIUM_VALUE = "PREMIUM_VALUE"

    const val MONTHLY_VALUE = "MONTHLY_VALUE"
    const val ANNUAL_VALUE = "ANNUAL_VALUE"
}
