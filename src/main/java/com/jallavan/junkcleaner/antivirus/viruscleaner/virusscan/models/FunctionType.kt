package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

/**
 * The feature a TodayRecords entry counts.
 */
enum class FunctionType {
    COOL_DOWN
}
