/*
 * A row of the Antivirus table; @Parcelize generates Parcelable support so rows can be passed in
 * Bundles or Intents.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Antivirus(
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
) : Parcelable
