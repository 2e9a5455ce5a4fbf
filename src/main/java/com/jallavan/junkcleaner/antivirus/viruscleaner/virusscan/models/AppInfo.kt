/*
 * Describes one installed app with an icon that has no default, a size string with a numeric
 * length, and a mutable isChecked selection flag.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import android.graphics.drawable.Drawable

data class AppInfo(
    val id: String = "",
    val label: String = "",
    val packageName: String = "",
    val size: String = "",
    val length: Long = 0,
    val firstInstallTime: Long = 0,
    val icon: Drawable,
    var isChecked: Boolean = false
)
