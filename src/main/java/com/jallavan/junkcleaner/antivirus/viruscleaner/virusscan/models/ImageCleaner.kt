package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * One MediaStore image row. size is the SIZE column as text (bytes), date is DATE_TAKEN in
 * milliseconds.
 */
data class ImageCleaner(
    var path: String,
    var name: String,
    var isSelected: Boolean,
    var size: String,
    var date: Long
)
