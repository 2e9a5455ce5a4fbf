/*
 * Room database holding only the IgnoredFileCleaner table, reached through ignoredFilesDao; Room
 * generates the concrete subclass.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.IgnoredFileCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.IgnoredFilesDaoCleaner

@Database(entities = [IgnoredFileCleaner::class], version = 1, exportSchema = false)
abstract class IgnoredFilesDatabaseCleaner : RoomDatabase() {
    companion object {
        /**
         * Differs from the other database name constants shown, so this table lives in its own
         * file.
         */
        const val DATABASE_NAME = "ignoredFilesDatabase"
    }

    abstract fun ignoredFilesDao(): IgnoredFilesDaoCleaner
}
