package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels

import android.os.Looper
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

    fun setFileAndApkValue(value: Int) = update(_fileAndApkValue, value)

    fun setMalwareFilesNoValue(value: Int) = update(_findMalwareFilesNo, value)

    /**
     * Set at once on the main thread, posted from any other.
     */
    private fun update(liveData: MutableLiveData<Int>, value: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }
}
