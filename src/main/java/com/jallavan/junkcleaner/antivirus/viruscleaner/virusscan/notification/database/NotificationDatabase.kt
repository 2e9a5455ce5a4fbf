package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Holds the stored notifications and the package block list at schema version 1. One instance
 * per process, so the listener service's writes reach the screens' LiveData.
 */
@Database(
    entities = [NotificationDataClass::class, AppsPackagesModel::class],
    version = 1,
    exportSchema = false
)
abstract class NotificationDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "notificationDatabase"

        @Volatile
        private var INSTANCE: NotificationDatabase? = null

        fun getDatabase(context: Context): NotificationDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NotificationDatabase::class.java,
                    DATABASE_NAME
                ).build().also { INSTANCE = it }
            }
        }
    }

    abstract fun notificationDao(): NotificationDao
}
