/*
 * Sets up process-wide state at app start. One MainViewModel and the MyApp instance are stored in
 * the companion for global access. Two SharedPrefs flags are set to true on every launch, and MMKV
 * is initialized. A bind to BindService is also started, and its binder arrives later.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.services.BindService
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.MMKVUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.MainViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    /**
     * Stays null until onServiceConnected runs on the main thread after onCreate returns; the
     * disconnect callback does not clear it.
     */
    var binder: BindService.MyBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Built with the application factory instead of an activity's ViewModelProvider, so no
        // screen clears it and it lives as long as the process.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(MainViewModel::class.java)
        instance = this
        SharedPrefs.setFirstTime(this, "isFirstTime", true)
        SharedPrefs.setFirstTimeAppPurchase(this, true)
        getCounterValueFromService()
        MMKVUtils.initialize(this)
    }

    companion object {
        const val TAG = "AppCLass"
        lateinit var mainViewModel: MainViewModel
        lateinit var instance: MyApp

    }

    private fun getCounterValueFromService() {
        val mServiceConnection: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Log.d(TAG, "--Service Connected--")
                binder = service as BindService.MyBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                Log.d(TAG, "--Service Disconnected--")
            }
        }
        val intent = Intent(applicationContext, BindService::class.java)
        intent.action = "org.crazyit.service.BIND_SERVICE"
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE)
    }
}
