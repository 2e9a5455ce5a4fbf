/*
 * Room database holding only the WhiteListApp table, reached through whiteListAppDao.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp

@Database(entities = [WhiteListApp::class], version = 1, exportSchema = false)
abstract class WhiteListAppDatabase : RoomDatabase() {
    companion object {
        /**
         * Same string as WhiteListAppDatabaseCleaner's constant, whose entity is
         * WhiteListAppCleaner.
         */
        const val DATABASE_NAME = "whiteListAppDatabase"
    }

    abstract fun whiteListAppDao(): WhiteListAppDao
}
