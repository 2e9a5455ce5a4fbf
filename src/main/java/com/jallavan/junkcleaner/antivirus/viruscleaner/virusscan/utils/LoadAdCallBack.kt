/*
 * Implements AdCallBacks with a getAdCallBacks that ignores its value and does nothing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class LoadAdCallBack:
    AdCallBacks {
    override fun getAdCallBacks(value: Boolean) {
    }
}
