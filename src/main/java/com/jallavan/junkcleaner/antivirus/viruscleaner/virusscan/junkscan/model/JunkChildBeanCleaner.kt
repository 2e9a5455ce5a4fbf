package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model

/**
 * One junk item found by the scan: a file, or a whole thumbnails folder. Equality compares path,
 * size and name, so the same item found twice counts as one in the shared selection list.
 */
data class JunkChildBeanCleaner(
    var path: String? = null,
    var size: Long = 0L,
    var name: String? = null
)
