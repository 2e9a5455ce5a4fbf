package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * Vars feed hashCode, so mutating one inside a HashSet loses the entry.
 */
data class WhiteListAppCleaner(
    var packageName: String,
    var uid: Int
)
