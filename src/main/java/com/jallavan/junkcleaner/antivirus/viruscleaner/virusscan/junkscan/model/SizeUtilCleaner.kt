package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model

import java.text.DecimalFormat

/**
 * Formats the junk totals shown on the scan and result screens, in 1024-byte units.
 */
object SizeUtilCleaner {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Example: 1536 gives "1.5 KB", 5 * 1024 * 1024 gives "5 MB", 900 gives "900 B". Zero and
     * negative sizes give "0 B".
     */
    fun formatSize3(size: Long): String {
        if (size <= 0) return "0 B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("#,##0.##").format(value) + " " + units[unit]
    }
}
