package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.AntivirusCleaner

@Database(entities = [Antivirus::class, AntivirusCleaner::class], version = 1, exportSchema = false)
abstract class AntivirusDB : RoomDatabase() {
    companion object {
        /**
         * Shares its file name with AntivirusDatabaseCleaner, so both open the same database;
         * both list the same two tables, so their schemas agree.
         */
        const val DATABASE_NAME = "antivirusDatabase"
    }

    abstract fun antivirusDao(): AntivirusDao
}
