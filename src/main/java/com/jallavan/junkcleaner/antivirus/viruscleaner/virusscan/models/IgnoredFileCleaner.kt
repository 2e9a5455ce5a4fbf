package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file the user chose to keep although a scan flagged it, stored in the ignored-files database
 * (IgnoredFilesDatabaseCleaner). The path is the key, so ignoring a file twice keeps one row.
 */
@Entity(tableName = "ignored_files")
data class IgnoredFileCleaner(
    @PrimaryKey
    var path: String
)
