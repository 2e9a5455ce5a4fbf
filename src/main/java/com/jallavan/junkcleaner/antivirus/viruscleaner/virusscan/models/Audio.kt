/*
 * Holds one audio file's path, name, album, artist and size text, plus a mutable selection flag.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

data class Audio(
    var path: String,
    var name: String,
    var album: String,
    var artist: String,
    var isSelected: Boolean,
    var size: String
) {
}
