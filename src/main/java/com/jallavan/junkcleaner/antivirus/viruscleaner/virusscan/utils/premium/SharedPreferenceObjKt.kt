/*
 * Declares the TAG log string used by NetworkConnection and SharedPreferenceObj, compiled into the
 * class SharedPreferenceObjKt.
 */
@file:JvmName("SharedPreferenceObjKt")

package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

const val TAG = "SharedTag"
