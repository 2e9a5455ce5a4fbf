/*
 * Describes one junk item, which may hold child items, and orders items so that sorting places the
 * system-cache entry, matched by its localized label, last.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MyApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R

class JunkInfo : Comparable<JunkInfo> {
    var size: Long? = null
    var name: String? = null
    var packageName: String? = null
    var path: String? = null

    var children = ArrayList<JunkInfo>()
    var isChild = true
    var isVisible: Boolean = false

    // The system cache entry always sorts after the others; the rest sort by size.
    override fun compareTo(other: JunkInfo): Int {
        // The label is fetched from resources on each comparison, so the match follows the current
        // language.
        val system = MyApp.instance.getString(R.string.system_cache)
        if (name != null && name.equals(system)) {
            return 1
        }
        if (other.name != null && other.name.equals(system)) {
            return -1
        }


        return when {
            // Both sizes must be set or the !! throws; e.g. sizes 5 and 3 give 1, so smaller items
            // sort first.
            size!! > other.size!! -> {
                1
            }
            size!! < other.size!! -> {
                -1
            }
            else -> {
                0
            }
        }
    }
}
