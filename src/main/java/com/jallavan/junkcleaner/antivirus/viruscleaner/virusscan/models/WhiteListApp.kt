package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * Equality covers packageName and uid, so differing uids mean distinct entries.
 */
data class WhiteListApp(
    var packageName: String,
    var uid: Int
)
