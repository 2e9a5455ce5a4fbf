package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

/**
 * Connectivity as a LiveData: true while a network is up, false when none is. On becoming active
 * it emits the current state at once, then follows the system's network callbacks until it has no
 * active observer left.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val appContext = context.applicationContext
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // The callbacks arrive on a system thread, hence postValue.
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        // Another network may still be up when one is lost, so the state is read again.
        override fun onLost(network: Network) {
            postValue(AdConstantsClass.isNetworkAvailable(appContext))
        }
    }

    override fun onActive() {
        super.onActive()
        value = AdConstantsClass.isNetworkAvailable(appContext)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
