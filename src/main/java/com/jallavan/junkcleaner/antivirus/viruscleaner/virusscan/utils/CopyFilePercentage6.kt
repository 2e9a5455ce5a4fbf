/*
 * Writes the value plus a percent sign into the view, unclamped, so 150 shows "150%".
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("SetTextI18n")
fun copyFilePercentage6(
    actvPercentage: AppCompatTextView, percentage: Long
) {
    actvPercentage.text = "$percentage%"
}
