/*
 * Writes the last path segment of a file, its name without directories, into the given text view.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import java.io.File

@SuppressLint("SetTextI18n")
fun copyFileName1(
    actvName: AppCompatTextView, sourceFile: File,
) {
    val currentFileDownloading = sourceFile.name
    actvName.text = currentFileDownloading
}
