package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.interfaces

/**
 * Receives the adapter position of the tapped junk category chip.
 */
interface JunkItemInterfaceCleaner {
    fun getItemPosition(position: Int)
}
