/*
 * Describes one video with a selection flag, keeping all of its metadata, including duration and
 * size, as text.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * Name is the only field here that may be null.
 */
data class Video (
    var path: String,
    var thumbnail: String,
    var duration: String,
    var isSelected: Boolean,
    var name: String?,
    var album: String,
    var artist: String,
    var size: String
)
