/*
 * An AdCallBacks whose callback ignores its argument and does nothing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class NoOpAdCallBacks : AdCallBacks {
    override fun getAdCallBacks(isHaveToOpen: Boolean) {
    }
}
