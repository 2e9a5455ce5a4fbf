/*
 * Holds one language row: a flag drawable resource id, a display name and a code.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.models

class LanguagesModel(
    val flag: Int,
    val languageName: String,
    val languageCode: String
)
