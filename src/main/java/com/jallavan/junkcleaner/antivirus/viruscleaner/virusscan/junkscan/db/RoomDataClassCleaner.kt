package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One junk item saved by the scan. junkType is the category (TempJunk, DownloadJunk, AudioJunk,
 * ResidualJunk, ApkJunk, DocsJunk), and isSelect is the row's checkbox, which Clean reads.
 */
@Entity(tableName = "junk_data")
data class RoomDataClassCleaner(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @ColumnInfo(name = "junkType")
    var junkType: String,

    @ColumnInfo(name = "fileName")
    var fileName: String,

    @ColumnInfo(name = "filePath")
    var filePath: String,

    @ColumnInfo(name = "junkListSize")
    var junkListSize: Long,

    @ColumnInfo(name = "isSelect")
    var isSelect: Boolean
) {
    /**
     * The form the scan uses: a new row (id 0, so Room assigns one) whose selection starts as
     * shouldClick; the size the scan passes as an Int is stored widened.
     */
    @Ignore
    constructor(
        junkType: String,
        name: String,
        path: String,
        fileSizeLeft: Int,
        shouldClick: Boolean
    ) : this(0, junkType, name, path, fileSizeLeft.toLong(), shouldClick)
}
