/*
 * Wraps one process-wide MMKV instance behind typed put and get calls. initialize must run before
 * any other method: each accessor dereferences kv with !!, so calling one while kv is still null
 * throws a NullPointerException.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.content.Context
import android.util.Log
import com.tencent.mmkv.MMKV

object MMKVUtils {

    private var kv: MMKV? = null

    fun initialize(context: Context) {
        try {
            // The null check makes repeated calls cheap and keeps the first default instance. An
            // exception from MMKV is caught and leaves kv null.
            if (kv == null) {
                val initialize = MMKV.initialize(context)
                // MMKV.initialize returns the root storage directory, which is logged here.
                Log.i("MMKVUtils", "initialize: $initialize")
                kv = MMKV.defaultMMKV()
            }
        } catch (e: Exception) {
        }


    }

    /**
     * Puts return MMKV's encode result. Gets return defaultValue when the key has no stored value.
     */
    fun putString(key: String?, value: String?): Boolean {
        return kv!!.encode(key, value)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return kv!!.decodeString(key, defaultValue)
    }


    fun putInt(key: String?, value: Int): Boolean {
        return kv!!.encode(key, value)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return kv!!.decodeInt(key, defaultValue)
    }

    fun putLong(key: String?, value: Long): Boolean {

        return kv!!.encode(key, value)
    }

    fun getLong(key: String?, defaultValue: Long): Long {

        return kv!!.decodeLong(key, defaultValue)
    }

    fun putFloat(key: String?, value: Float): Boolean {
        return kv!!.encode(key, value)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return kv!!.decodeFloat(key, defaultValue)
    }

    fun putBoolean(key: String?, value: Boolean): Boolean {
        return kv!!.encode(key, value)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return kv!!.decodeBool(key, defaultValue)
    }

    fun putStringSet(key: String?, value: MutableSet<String>): Boolean {
        return kv!!.encode(key, value)
    }


    fun getStringSet(key: String?, defaultValue: MutableSet<String>): MutableSet<String>? {
        return kv!!.decodeStringSet(key, defaultValue)
    }


}
