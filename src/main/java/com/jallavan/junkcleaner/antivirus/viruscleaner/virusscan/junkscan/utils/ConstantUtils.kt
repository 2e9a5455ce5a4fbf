package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils

/**
 * Values handed between screens. Callers use both the field and its setter form
 * (ConstantUtils.fragment_Value = x and ConstantUtils.setFragment_Value(x)), so each value is a
 * plain JVM field with an explicit setter beside it.
 */
object ConstantUtils {

    /**
     * The result text AllFeaturesListActivity shows after a task, e.g. "files deleted
     * successfully".
     */
    @JvmField
    var fragment_Value: String = ""

    /**
     * Set when a scan was stopped by the user; the deep-scan completion check then stops instead
     * of moving on.
     */
    @JvmField
    var IS_VIRUS_INTERSTITIAL_IS_DISMISSED: Boolean = false

    /**
     * The result tab whose select-all box was used last.
     */
    @JvmField
    var fragmentCounter: Int = 0

    fun setFragment_Value(value: String) {
        fragment_Value = value
    }

    fun setIS_VIRUS_INTERSTITIAL_IS_DISMISSED(value: Boolean) {
        IS_VIRUS_INTERSTITIAL_IS_DISMISSED = value
    }

    fun setFragmentCounter(value: Int) {
        fragmentCounter = value
    }
}
