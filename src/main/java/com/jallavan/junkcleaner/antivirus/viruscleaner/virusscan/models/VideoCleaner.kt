/*
 * Describes one video like Video, except that name cannot be null and a Long date is added.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

data class VideoCleaner (
    var path: String,
    var thumbnail: String,
    var duration: String,
    var isSelected: Boolean,
    var name: String,
    var album: String,
    var artist: String,
    var size: String,
    var date: Long
)
