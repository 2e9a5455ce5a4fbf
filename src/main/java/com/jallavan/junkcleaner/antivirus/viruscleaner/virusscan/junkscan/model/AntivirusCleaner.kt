package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the antivirus_signature table read by AntivirusDaoCleaner. The columns are those of
 * roomdatabase.antivirus_db.Antivirus.
 */
@Entity(tableName = "antivirus_signature")
data class AntivirusCleaner(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "Signature")
    var signature: String,

    @ColumnInfo(name = "Type")
    var type: Int,

    @ColumnInfo(name = "Name")
    var name: String,

    @ColumnInfo(name = "Description")
    var description: String
)
