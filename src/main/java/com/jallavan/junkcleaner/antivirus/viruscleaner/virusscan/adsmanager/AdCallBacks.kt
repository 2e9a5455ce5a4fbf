/*
 * Callback a caller implements to receive a Boolean result.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

interface AdCallBacks {
    fun getAdCallBacks(value : Boolean)
}
