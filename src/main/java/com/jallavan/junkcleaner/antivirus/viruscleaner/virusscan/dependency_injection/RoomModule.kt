/*
 * Hilt module, installed in the application-wide singleton component, that builds the app's Room
 * databases once from the application context and hands out their DAOs. Each DAO provider takes
 * its database as a parameter, so Hilt builds that database before the DAO and every DAO comes
 * from the single database instance. Five database builders and five DAO providers exist, pairing
 * each database type with the DAO it exposes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection

import android.content.Context

import androidx.room.Room

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.AntivirusDatabaseCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.IgnoredFilesDatabaseCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDao
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDatabase
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDatabaseCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDB
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDao
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.AntivirusDaoCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.IgnoredFilesDaoCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.WhiteListAppDaoCleaner

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    @Provides
    @Singleton
    fun provideWhiteListAppDatabase(@ApplicationContext context: Context): WhiteListAppDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the stored
        // schema version has no migration path, so saved whitelist entries are lost on such an
        // upgrade.
        return Room.databaseBuilder(context, WhiteListAppDatabase::class.java, "whiteListAppDatabase")
            .fallbackToDestructiveMigration()
            .build()
    }
    @Provides
    @Singleton
    fun provideWhiteListAppDao(database: WhiteListAppDatabase): WhiteListAppDao{
        return database.whiteListAppDao()
    }
    @Provides
    @Singleton
    fun provideSignatureDatabase(@ApplicationContext context: Context): AntivirusDB {
        // createFromAsset copies the prepackaged database/virusfile.db from the assets folder when
        // the database file is first created, so signature rows exist before any query runs.
        return Room.databaseBuilder(context, AntivirusDB::class.java, "antivirusDatabase")
            .createFromAsset("database/virusfile.db")
            .fallbackToDestructiveMigration().build()
    }
    @Provides
    @Singleton
    fun provideAntivirusDao(database: AntivirusDB):AntivirusDao{
        return database.antivirusDao()
    }

    @Provides
    @Singleton
    fun provideWhiteListAppDatabase2(@ApplicationContext context: Context): WhiteListAppDatabaseCleaner {
        // allowMainThreadQueries lets this instance's DAO run queries on the UI thread; without it
        // Room throws an IllegalStateException on main-thread access.
        return Room.databaseBuilder(context, WhiteListAppDatabaseCleaner::class.java, "whiteListAppDatabase")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideWhiteListAppDao2(database: WhiteListAppDatabaseCleaner): WhiteListAppDaoCleaner {
        return database.whiteListAppDao()
    }

    @Provides
    @Singleton
    fun provideSignatureDatabase2(@ApplicationContext context: Context): AntivirusDatabaseCleaner {
        return Room.databaseBuilder(context, AntivirusDatabaseCleaner::class.java, "antivirusDatabase")
            .createFromAsset("database/antivirus.db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun provideAntivirusDao2(database: AntivirusDatabaseCleaner): AntivirusDaoCleaner {
        return database.antivirusDao()
    }

    @Provides
    @Singleton
    fun provideIgnoredFilesDatabase(@ApplicationContext context: Context): IgnoredFilesDatabaseCleaner {
        // Ignored-file records start empty, and a schema version with no migration wipes them.
        return Room.databaseBuilder(
            context,
            IgnoredFilesDatabaseCleaner::class.java,
            "ignoredFilesDatabase"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideIgnoredFilesDao(database: IgnoredFilesDatabaseCleaner): IgnoredFilesDaoCleaner {
        return database.ignoredFilesDao()
    }
}
