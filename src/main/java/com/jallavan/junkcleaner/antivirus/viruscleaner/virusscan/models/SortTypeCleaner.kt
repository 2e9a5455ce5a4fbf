/*
 * Sort options for the cleaner: size, name or date, each ascending or descending.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

enum class SortTypeCleaner { SortBySizeAsc, SortBySizeDesc, SortByNameAsc, SortByNameDesc, SortByDateAsc, SortByDateDesc }
