package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

/**
 * Bound by the junk scan screen. While bound it counts up once every delay milliseconds until
 * quit is set. quit, count and delay are plain JVM fields shared by every instance; callers use
 * both the field and the setQuit/setCount form.
 */
class CounterServiceCleaner : Service() {

    var TAG = "CounterServiceCleaner"

    var binder = MyBinder()

    override fun onBind(intent: Intent?): IBinder {
        Log.d(TAG, "Service Is Binder")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Counts up once per delay until quit is set; an interrupted sleep still counts.
        object : Thread() {
            override fun run() {
                super.run()
                while (!quit) {
                    try {
                        sleep(delay)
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
        return true
    }

    /**
     * Reads the shared counter, so every binder gives the same value.
     */
    class MyBinder : Binder() {
        val count: Int
            get() = CounterServiceCleaner.count
    }

    override fun onDestroy() {
        super.onDestroy()
        quit = true
        Log.d(TAG, "Service is Destroyed")
    }

    companion object {
        @JvmField
        var count = 0

        @JvmField
        var quit = false

        /** Milliseconds between two counts. */
        @JvmField
        var delay: Long = 1000

        @JvmStatic
        fun setQuit(value: Boolean) {
            quit = value
        }

        @JvmStatic
        fun setCount(value: Int) {
            count = value
        }
    }
}
