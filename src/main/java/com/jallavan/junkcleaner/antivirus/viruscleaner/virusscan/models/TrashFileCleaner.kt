/*
 * Pairs a file with a mutable flag recording whether it is selected.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import java.io.File

data class TrashFileCleaner(
    var isSelected: Boolean,
    var file: File
)
