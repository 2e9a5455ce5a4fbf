/*
 * Reports whether the device has a usable network by asking ConnectivityManager about the active
 * network. On API 23 and later it checks transport types, and on earlier releases it falls back to
 * the NetworkInfo connection state.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

object NetworkConnection {

    fun isNetworkAvailable(context: Context): Boolean {

        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network, or no capabilities for it, this returns false at once. A
            // network whose transports are none of cellular, Wi-Fi or Ethernet leaves result
            // false.
            val actNw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i(TAG, "NetworkCapabilities.TRANSPORT_CELLULAR")
                result = true
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i(TAG, "NetworkCapabilities.TRANSPORT_WIFI")
                result = true
            } else if (actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i(TAG, "NetworkCapabilities.TRANSPORT_ETHERNET")
                result = true
            }
        } else {
            // Older releases use isConnected, so a network that is still connecting counts as
            // unavailable here.
            result = connectivityManager.activeNetworkInfo?.isConnected == true
        }

        return result
    }

}
