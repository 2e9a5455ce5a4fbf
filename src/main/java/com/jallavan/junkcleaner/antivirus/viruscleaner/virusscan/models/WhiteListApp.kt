/*
 * Room entity storing an app's package name and uid in a table named after the class.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because packageName is the primary key, each package can be stored at most once.
 */
@Entity
data class WhiteListApp(
    @PrimaryKey var packageName: String,
    var uid: Int
)
