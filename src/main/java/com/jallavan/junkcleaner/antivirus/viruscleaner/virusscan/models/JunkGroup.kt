/*
 * Groups junk entries under a name with a size; unset lateinit fields throw when read.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

class JunkGroup {
    lateinit var name: String
    lateinit var children: ArrayList<JunkInfo>
    var size = 0L
}
