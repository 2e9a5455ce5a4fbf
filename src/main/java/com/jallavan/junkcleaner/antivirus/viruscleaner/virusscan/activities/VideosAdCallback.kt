/*
 * Implements AdCallBacks with a getAdCallBacks that ignores the loaded flag and does nothing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class VideosAdCallback : AdCallBacks {
    override fun getAdCallBacks(loaded: Boolean) {
    }

}
