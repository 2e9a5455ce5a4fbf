package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Antivirus::class], version = 1, exportSchema = false)
abstract class AntivirusDB : RoomDatabase() {
    companion object {
        /**
         * Shares its file name with AntivirusDatabaseCleaner, so both open the same database.
         */
        const val DATABASE_NAME = "antivirusDatabase"
    }

    abstract fun antivirusDao(): AntivirusDao
}
