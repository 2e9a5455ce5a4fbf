/*
 * Supplies the fixed set of 31 languages for the picker, each with a flag drawable, a display name
 * and a two-letter code. getMainList refills one shared list and returns that same instance every
 * time. Every caller therefore holds the same object, and a later call clears and rebuilds the
 * list that earlier callers, such as an adapter, are still showing. The display names also act as
 * the keys that LanguageAdapters compares against the stored selection.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.models

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R

object LanguageList {
    /**
     * One instance lives for the whole process and is reused by every call.
     */
    private val mainList = ArrayList<LanguagesModel>()
    fun getMainList(): ArrayList<LanguagesModel> {
        // Without the clear, each call would append another 31 entries to the shared list.
        mainList.clear()
        // The order of these adds is the order the rows appear in the list.
        mainList.add(LanguagesModel(R.drawable.uk_flag, "English", "en"))
        // The display name "Portugal" is the value stored and matched for the tick, so renaming it
        // stops a saved choice from being recognised.
        mainList.add(LanguagesModel(R.drawable.portuguese, "Portugal", "pt"))
        mainList.add(LanguagesModel(R.drawable.russian, "Russian", "ru"))
        mainList.add(LanguagesModel(R.drawable.spanish, "Spanish", "es"))
        mainList.add(LanguagesModel(R.drawable.japanese, "Japanese", "ja"))
        mainList.add(LanguagesModel(R.drawable.dutch, "Dutch", "nl"))
        mainList.add(LanguagesModel(R.drawable.indonesian, "Indonesian", "id"))
        mainList.add(LanguagesModel(R.drawable.arabic, "Arabic", "ar"))
        mainList.add(LanguagesModel(R.drawable.thai, "Thai", "th"))
        // This entry uses the language's own name, unlike most of the others; as elsewhere, the
        // exact string is what gets matched.
        mainList.add(LanguagesModel(R.drawable.hrvatski, "Hrvatski", "hr"))
        mainList.add(LanguagesModel(R.drawable.turkish, "Turkish", "tr"))
        mainList.add(LanguagesModel(R.drawable.vietnamese, "Vietnamese", "vi"))
        mainList.add(LanguagesModel(R.drawable.romanian, "Romanian", "ro"))
        mainList.add(LanguagesModel(R.drawable.czech, "Czech", "cs"))
        mainList.add(LanguagesModel(R.drawable.german, "German", "de"))
        mainList.add(LanguagesModel(R.drawable.french, "French", "fr"))
        mainList.add(LanguagesModel(R.drawable.hindi, "Hindi", "hi"))
        mainList.add(LanguagesModel(R.drawable.hungarian, "Hungarian", "hu"))
        mainList.add(LanguagesModel(R.drawable.bulgarian, "Bulgarian", "bg"))
        mainList.add(LanguagesModel(R.drawable.bangla, "Bangla", "bn"))
        mainList.add(LanguagesModel(R.drawable.persian, "Persian", "fa"))
        mainList.add(LanguagesModel(R.drawable.khmer, "Khmer", "km"))
        mainList.add(LanguagesModel(R.drawable.lithuanian, "Lithuanian", "lt"))
        mainList.add(LanguagesModel(R.drawable.malay, "Malay", "ms"))
        mainList.add(LanguagesModel(R.drawable.serbian, "Serbian", "sr"))
        mainList.add(LanguagesModel(R.drawable.ukrainian, "Ukrainian", "uk"))
        mainList.add(LanguagesModel(R.drawable.italian, "Italian", "it"))
        mainList.add(LanguagesModel(R.drawable.azerbaijani, "Azerbaijani", "az"))
        mainList.add(LanguagesModel(R.drawable.greek, "Greek", "el"))
        mainList.add(LanguagesModel(R.drawable.finnish, "Finnish", "fi"))
        mainList.add(LanguagesModel(R.drawable.polish, "Polish", "pl"))
        // Returns the shared list itself, not a copy.
        return mainList
    }
}
