package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The junk rows of the last scan. One instance serves the whole process, so the scan screen, the
 * result screen and each tab see each other's writes through their LiveData. Main-thread queries
 * are allowed because the checkbox and delete paths call the DAO from the main thread.
 */
@Database(entities = [RoomDataClassCleaner::class], version = 1, exportSchema = false)
abstract class RoomDatabaseCleaner : RoomDatabase() {

    abstract fun junkDao(): RoomDaoCleaner

    companion object {
        const val DATABASE_NAME = "junkDatabase"

        @Volatile
        private var INSTANCE: RoomDatabaseCleaner? = null

        fun getDatabase(context: Context): RoomDatabaseCleaner {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    RoomDatabaseCleaner::class.java,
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
