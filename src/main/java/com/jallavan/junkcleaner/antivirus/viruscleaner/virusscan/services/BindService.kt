/*
 * Runs a thread, started in onCreate, that adds one to a shared count about every second until
 * onDestroy sets quit. Binding clients get a MyBinder whose count property reads that same
 * companion value.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

class BindService : Service() {

    var TAG = "BindServiceClass"

    override fun onBind(p0: Intent?): IBinder? {
        Log.d(TAG, "Service Is Binder")
        return binder
    }

    var binder = MyBinder()

    override fun onCreate() {
        super.onCreate()
        quit = false
        // The loop rechecks quit on each pass, so once quit turns true the thread ends within
        // about one sleep. An exception thrown from sleep is ignored and counting goes on.
        object : Thread() {
            override fun run() {
                super.run()
                while (!quit) {
                    try {
                        sleep(1000)
                    } catch (e: Exception) {

                    }
                    count++
                    Log.d(TAG, "Counter Value: $count")
                }
            }
        }.start()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d(TAG, "Service Is UnBind")
        // Returning true asks the system to call onRebind, not onBind, when clients bind again.
        return true
    }

    class MyBinder : Binder() {
        val count: Int
            get() = BindService.count
    }

    override fun onDestroy() {
        super.onDestroy()
        quit = true
        Log.d(TAG, "Service is Destroyed")
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        quit = false
        Log.d(TAG, "Service is Re Binded")
    }

    companion object {
        var count = 0
        var quit = false
    }
}
