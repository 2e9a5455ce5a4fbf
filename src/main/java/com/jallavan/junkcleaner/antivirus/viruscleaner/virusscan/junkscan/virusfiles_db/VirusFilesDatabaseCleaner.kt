package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The files flagged by the last deep scan. One instance serves the whole process, so the scan
 * screen's writes reach the risky-items and result screens' LiveData. Main-thread queries are
 * allowed because isItemExists answers synchronously.
 */
@Database(entities = [VirusFilesClassCleaner::class], version = 1, exportSchema = false)
abstract class VirusFilesDatabaseCleaner : RoomDatabase() {

    abstract fun virusFilesDao(): VirusFilesDaoCleaner

    companion object {
        const val DATABASE_NAME = "virusFilesDatabase"

        @Volatile
        private var INSTANCE: VirusFilesDatabaseCleaner? = null

        fun getDatabase(context: Context): VirusFilesDatabaseCleaner {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    VirusFilesDatabaseCleaner::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
