/*
 * Immutable row data: id, image and background resources, title and details text.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

data class MainItemModel(val id:Int,val imageRes: Int,val imgBg: Int, val title: String, val details: String)
