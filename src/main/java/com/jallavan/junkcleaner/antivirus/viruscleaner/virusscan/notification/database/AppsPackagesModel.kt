package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One installed package and whether its notifications are blocked; one row per package name.
 */
@Entity(tableName = "packages")
data class AppsPackagesModel(
    @PrimaryKey
    val packageName: String,
    var isBlocked: Boolean
)
