package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the deep virus scan: fileAndApkValue is sent when a part of the scan completes, and
 * findMalwareFilesNo carries the worst threat level found so far (2 PUA, 3 malware).
 */
class ScanViewModelCleaner : ViewModel() {

    private val _fileAndApkValue = MutableLiveData<Int>()
    val fileAndApkValue: LiveData<Int> get() = _fileAndApkValue

    private val _findMalwareFilesNo = MutableLiveData<Int>()
    val findMalwareFilesNo: LiveData<Int> get() = _findMalwareFilesNo

    fun setFileAndApkValue(value: Int) = setOrPost(_fileAndApkValue, value)

    fun setMalwareFilesNoValue(value: Int) = setOrPost(_findMalwareFilesNo, value)
}
