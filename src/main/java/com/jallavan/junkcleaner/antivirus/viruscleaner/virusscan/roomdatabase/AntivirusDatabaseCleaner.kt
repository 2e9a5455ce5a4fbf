/*
 * Declares a Room database over the Antivirus and AntivirusCleaner tables; Room generates the
 * concrete subclass, and callers reach the tables only through the antivirusDao accessor.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.AntivirusCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.Antivirus
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.AntivirusDaoCleaner

/**
 * Schema is version 1 and not exported; changing the AntivirusCleaner entity requires raising the
 * version.
 */
@Database(entities = [Antivirus::class, AntivirusCleaner::class], version = 1, exportSchema = false)
abstract class AntivirusDatabaseCleaner : RoomDatabase() {
    companion object {
        /**
         * Identical to AntivirusDB's file name; that class lists the same two entities.
         */
        const val DATABASE_NAME = "antivirusDatabase"
    }

    abstract fun antivirusDao(): AntivirusDaoCleaner
}
