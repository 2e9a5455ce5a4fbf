/*
 * Feature card data; every field has a default, so an empty instance is allowed.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

data class MoreFeaturesModel(
    val imgItem: Int = 0, val titleItem: String = "",
    val description: String = ""
)
