package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Battery readings kept through MMKVUtils, which must be initialised first (MyApp does it).
 */
object StorageUtils {

    private const val TEMPERATURE = "Temperature"
    private const val BATTERY_PERCENTAGE = "BatteryPercentage"
    private const val RECENT_COOL_DOWN_TIME = "RecentCoolDownTime"

    /** The last saved temperature in °C, or 0 before any was saved. */
    fun getTemperature(): Float = MMKVUtils.getFloat(TEMPERATURE, 0f)

    fun saveTemperature(temperature: Float) {
        MMKVUtils.putFloat(TEMPERATURE, temperature)
    }

    /** The battery level as a fraction (0.45 for 45%). */
    fun saveBatteryPercentage(batteryPercentage: Float) {
        MMKVUtils.putFloat(BATTERY_PERCENTAGE, batteryPercentage)
    }

    /** Epoch milliseconds of the last cool-down, or 0 when none was recorded. */
    fun getRecentCoolDownTime(): Long = MMKVUtils.getLong(RECENT_COOL_DOWN_TIME, 0L)

    /** Stores count for key under today's date, so each day keeps its own value. */
    fun saveTodayCount(key: String, count: Int) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        MMKVUtils.putInt("${key}_$today", count)
    }
}
