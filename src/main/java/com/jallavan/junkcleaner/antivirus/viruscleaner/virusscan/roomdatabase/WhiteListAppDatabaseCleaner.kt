/*
 * Room database over the single WhiteListAppCleaner table; Room generates the concrete subclass
 * behind this abstract declaration.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListAppCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.WhiteListAppDaoCleaner

@Database(entities = [WhiteListAppCleaner::class], version = 1, exportSchema = false)
abstract class WhiteListAppDatabaseCleaner : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "whiteListAppDatabase"
    }

    /**
     * The method name matches WhiteListAppDatabase's, but the returned type is the separate
     * WhiteListAppDaoCleaner.
     */
    abstract fun whiteListAppDao(): WhiteListAppDaoCleaner
}
