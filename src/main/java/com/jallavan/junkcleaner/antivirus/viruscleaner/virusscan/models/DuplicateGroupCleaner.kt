package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * A group of look-alike images; the first one is the copy kept. A plain class, so the selected
 * groups are matched by identity.
 */
class DuplicateGroupCleaner(
    var isValid: Boolean,
    var duplicateImageCleaners: ArrayList<DuplicateImageCleaner>
)
