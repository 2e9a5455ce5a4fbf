package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored notification. msgId is the post time in milliseconds, so two notifications posted in
 * the same millisecond share a row (the later one replaces the earlier).
 */
@Entity(tableName = "notifications")
data class NotificationDataClass(
    @PrimaryKey
    val msgId: Long,
    val msgUser: String,
    val msgContent: String,
    val msgPostTime: String,
    val packageName: String
)
