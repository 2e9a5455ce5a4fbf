/*
 * Keeps scan-screen state in LiveData: a current item value, a selected position and a list of
 * junk entries picked for cleaning. The add, remove and membership calls share one backing
 * ArrayList, and each write reassigns it so observers are notified.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels

import android.os.Build
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkChildBeanCleaner

class VirusMainViewModelCleaner : ViewModel() {

    val TAG: String = "Virus_Main_Model"

    private val itemList = MutableLiveData<List<JunkChildBeanCleaner>>()
    val currentItemValue = MutableLiveData<Int>()
    val selectedPosition = MutableLiveData(0)

    private val _allJunkListL = MutableLiveData<ArrayList<JunkChildBeanCleaner>>()
    val allJunkListL: LiveData<ArrayList<JunkChildBeanCleaner>> get() = _allJunkListL


    fun updateCurrentItemValue(newValue: Int) {
        currentItemValue.value = newValue
    }

    fun addItem(item: JunkChildBeanCleaner) {
        val currentList = itemList.value.orEmpty().toMutableList()
        currentList.add(item)
        itemList.value = currentList
    }

    fun updateSelectedPositionValue(newValue: Int) {
        selectedPosition.value = newValue
    }


    /**
     * Throws a NullPointerException if updateCurrentItemValue has not been called yet, since this
     * LiveData starts with no value.
     */
    fun getIsJunkScanningPause(): Int {
        return currentItemValue.value!!
    }

    /**
     * Appends to the existing ArrayList in place rather than copying it, then reassigns it so
     * observers fire; when the value is still null a new list is created.
     */
    fun setJunkList(newItem: JunkChildBeanCleaner) {
        val currentList = _allJunkListL.value ?: arrayListOf()
        currentList.add(newItem)
        _allJunkListL.value = currentList
        Log.d(TAG, "setJunkList: Add List Size: ${currentList.size}")
    }


    /**
     * Removes every entry whose name matches, so a bean added twice is removed twice over; below
     * Android N the list is reassigned unchanged.
     */
    fun removeJunkItem(newItem: JunkChildBeanCleaner) {
        val currentList = _allJunkListL.value ?: arrayListOf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            currentList.removeIf { item -> item.name == newItem.name }
        }
        _allJunkListL.value = currentList
        Log.d(TAG, "removeJunkItem:After Removed List Size: ${currentList.size}")
    }

    /**
     * Relies on the bean's equals, while removeJunkItem matches entries by name.
     */
    fun isItemInList(item: JunkChildBeanCleaner): Boolean {
        val currentList = _allJunkListL.value ?: arrayListOf()
        return currentList.contains(item)
    }
}
