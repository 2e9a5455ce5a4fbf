package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model

/**
 * One chip of the result screen: the category title and its formatted total size. It is the
 * "item" variable of the item_layout_uc data binding.
 */
data class JunkDataModel(
    val title: String,
    val size: String
)
