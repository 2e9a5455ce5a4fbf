/*
 * Callback for a tap on a main list item, given its position.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces

interface MainItemsClickListener {
    fun onItemClick(position: Int)
}
