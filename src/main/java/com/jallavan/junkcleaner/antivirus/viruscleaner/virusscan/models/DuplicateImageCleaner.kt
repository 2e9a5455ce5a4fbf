package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * One image read from MediaStore for the duplicate scan. A plain class, so lists find and remove
 * an image by identity. finger is its 64-bit average hash; isValid turns false when no thumbnail
 * could be read, isSimilar once the image has joined a group.
 */
class DuplicateImageCleaner {
    var id: Long = 0
    var path: String? = null
    var name: String? = null
    var mimetype: String? = null
    var size: Long = 0
    var dateModified: Long = 0
    var dateTaken: Long = 0
    var finger: Long = 0
    var isValid: Boolean = true
    var isSimilar: Boolean = false
    var isChecked: Boolean = false
}
