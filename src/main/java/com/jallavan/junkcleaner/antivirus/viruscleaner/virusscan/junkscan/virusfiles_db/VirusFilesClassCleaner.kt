package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file the deep scan flagged as malware. A new row is made with id 0, so Room assigns the id.
 */
@Entity(tableName = "virus_files")
data class VirusFilesClassCleaner(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "virusFileName")
    var virusFileName: String,

    @ColumnInfo(name = "virusFilePath")
    var virusFilePath: String,

    @ColumnInfo(name = "virusFilesScore")
    var virusFilesScore: Int
)
