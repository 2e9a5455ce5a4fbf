/*
 * String keys naming ad placements, each equal to its own constant name.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

object AdsPlaces {

    const val GET_STARTED = "GET_STARTED"
    const val PREMIUM_CLOSE = "PREMIUM_CLOSE"
    const val COOL_DOWN_NOW = "COOL_DOWN_NOW"

}
