package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every instance (the listener service's and each fragment's) uses the one process-wide
 * database. Writers return at once and do their work on the IO dispatcher.
 */
class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    private val dao = NotificationDatabase.getDatabase(application).notificationDao()

    val allMessages: LiveData<List<NotificationDataClass>> = dao.getAllMessages()

    val livePackagesList: LiveData<List<AppsPackagesModel>> = dao.getLivePackagesList()

    suspend fun getPackagesList(): List<AppsPackagesModel> {
        return dao.getPackagesList()
    }

    fun insertData(notification: NotificationDataClass) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertData(notification)
        }
    }

    fun removeMessage(msgId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.removeMessage(msgId)
        }
    }

    fun insertPackages(packages: List<AppsPackagesModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertPackages(packages)
        }
    }

    fun updatePackage(packageName: String, isBlocked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.updatePackage(packageName, isBlocked)
        }
    }
}
