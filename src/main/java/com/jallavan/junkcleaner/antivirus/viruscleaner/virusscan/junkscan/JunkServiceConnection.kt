package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.services.CounterServiceCleaner

/**
 * Hands the counter service's binder to the scan screen once bound, and drops it when the
 * service goes away.
 */
internal class JunkServiceConnection(
    private val activity: JunkScanAnimationActivity
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        Log.d(activity.TAG, "--Service Connected--")
        activity.binder = service as? CounterServiceCleaner.MyBinder
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        Log.d(activity.TAG, "--Service Disconnected--")
        activity.binder = null
    }
}
