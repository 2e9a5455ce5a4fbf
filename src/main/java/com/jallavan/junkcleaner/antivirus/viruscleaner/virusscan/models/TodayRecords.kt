/*
 * One record entry with a function type, resource id, title and count; type defaults to COOL_DOWN.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

data class TodayRecords(val type: FunctionType = FunctionType.COOL_DOWN, val resId1:Int = 0,
                        val title1: String = "", val count1: Int = 0)
