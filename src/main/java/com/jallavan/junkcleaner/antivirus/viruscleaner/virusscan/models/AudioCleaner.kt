package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * One MediaStore audio row. size is the SIZE column as text (bytes, or the unknown text), date is
 * DATE_ADDED.
 */
data class AudioCleaner(
    var path: String,
    var name: String,
    var album: String,
    var artist: String,
    var isSelected: Boolean,
    var size: String,
    var date: Long
)
