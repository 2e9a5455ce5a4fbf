/*
 * A host implements this to receive the language row the user tapped.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.interfaces

interface LanguageInterfaces {
    fun languageItem(languageName: String, languageCode: String, position: Int)

}
