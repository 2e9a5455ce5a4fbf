/*
 * Contract for reporting a swiped list item by its adapter position.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.interfaces

interface ItemTouchHelperAdapter {
    fun onItemSwiped(position: Int)
}
