/*
 * An ad callback that takes the result flag and ignores it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks

class EmptyAdCallback : AdCallBacks {
  override fun getAdCallBacks(value: Boolean) {}
}
