/*
 * Room entity with the same fields as WhiteListApp, which tableName maps onto that same
 * WhiteListApp table.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WhiteListApp")
data class WhiteListAppCleaner(
    @PrimaryKey var packageName: String,
    var uid: Int
)
