/*
 * Holds the ad unit id strings and decides whether an ad may be requested. isNetworkAvailable asks
 * the system for a usable active network, while isInternetIsConnected pings a host to test real
 * reachability. checkInternetRealtime observes ConnectionLiveData and stores each ping result
 * under "IS_INTERNET_DATA_AVAILABLE". isAdAvailable reads that stored flag, so its answer reflects
 * the last ping written.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdConstantsClass {
    val TAG = "AdConstant_Class"
    // Interstitial Ad Ids
    private val interstitialAdId = "ca-app-pub-3940256099942544/1033173712"
    val interstitialTestId: String
        get() = interstitialAdId
    private val adapterBannerTestId = "ca-app-pub-3940256099942544/9214589741"

    // Adaptive Banner Ad Id
    val adaptiveBannerTestId: String
        get() = adapterBannerTestId

    //Native Ad Ids
    private val nativeTestAdId = "ca-app-pub-3940256099942544/2247696110"
    val nativeTestId: String
        get() = nativeTestAdId

    // exit Native Ad Ids
    private val exitNativeTestAdId = "ca-app-pub-3940256099942544/2247696110"
    val exitNativeTestId: String
        get() = exitNativeTestAdId

    private val appOpenTestAdId = "ca-app-pub-3940256099942544/9257395921"

    // App Open Ad Id
    val appOpenTestId: String
        get() = appOpenTestAdId

    /**
     * On API 29 and up, an active network counts only if it has Wi-Fi, Ethernet or cellular
     * transport. Below API 29 the older NetworkInfo path also accepts a network that is still
     * connecting.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            if (connectivityManager.activeNetworkInfo != null) {
                connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
            } else false
        }
    }
    /**
     * Waits for the ping process to exit, and exit code 0 means a reply came back. Because this
     * blocks, checkInternetRealtime calls it on Dispatchers.IO.
     */
    fun isInternetIsConnected(): Boolean {
        return try {
            val command = "ping -c 1 google.com"
            val process = Runtime.getRuntime().exec(command)
            try {
                process.waitFor() == 0
            } finally {
                process.outputStream.close()
                process.inputStream.close()
                process.errorStream.close()
                process.destroy()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Each call attaches a new observer tied to lifecycleOwner, and null emissions are ignored.
     */
    fun checkInternetRealtime(context: Context, lifecycleOwner: LifecycleOwner){
        Log.d(TAG, "checkInternetRealtime: ")
        val connectionLiveData = ConnectionLiveData(context)
        connectionLiveData.observe(lifecycleOwner){
            if (it != null){
                CoroutineScope(Dispatchers.IO).launch{
                    Log.d(TAG, "checkInternetRealtime: 1")
                    // The value comes before the key in this call.
                    SharedPreferenceObj.setBoolean(context, isInternetIsConnected(), "IS_INTERNET_DATA_AVAILABLE")
                }
            }
        }
    }

    /**
     * The checks short-circuit in order, so the purchase flag and stored ping result are read only
     * when a network is present.
     */
    fun isAdAvailable(context: Context): Boolean{
        return isNetworkAvailable(context) && !SharedPrefs.getInAppPurchaseValue(context) && SharedPreferenceObj.getBoolean(context, "IS_INTERNET_DATA_AVAILABLE")
    }
}
