package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NotificationDao {
    /**
     * REPLACE overwrites a stored notification with the same msgId instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(notification: NotificationDataClass)

    /**
     * The LiveData re-runs the query and emits whenever the notifications table changes.
     */
    @Query("SELECT * FROM notifications")
    fun getAllMessages(): LiveData<List<NotificationDataClass>>

    @Query("DELETE FROM notifications WHERE msgId = :msgId")
    fun removeMessage(msgId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPackages(packages: List<AppsPackagesModel>)

    @Query("SELECT * FROM packages")
    fun getLivePackagesList(): LiveData<List<AppsPackagesModel>>

    /**
     * Runs on Room's query executor, so it may be awaited from any thread.
     */
    @Query("SELECT * FROM packages")
    suspend fun getPackagesList(): List<AppsPackagesModel>

    @Query("UPDATE packages SET isBlocked = :isBlocked WHERE packageName = :packageName")
    fun updatePackage(packageName: String, isBlocked: Boolean)
}
