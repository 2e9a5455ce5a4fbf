/*
 * ViewModel holding one list of File objects for observers. setFiles posts it, so a background
 * scan can publish results; the LiveData holds no value until the first post.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import javax.inject.Inject

class FilesViewModelCleaner @Inject constructor(
        private val repository: DatabaseRepositoryCleaner
) : ViewModel() {

    private val files = MutableLiveData<ArrayList<File>>()

    fun getFiles():LiveData<ArrayList<File>> {
        return files
    }

    /**
     * postValue coalesces updates: two posts before the main thread runs deliver only the second
     * list.
     */
    fun setFiles(list: ArrayList<File>) = this.files.postValue(list)
}
