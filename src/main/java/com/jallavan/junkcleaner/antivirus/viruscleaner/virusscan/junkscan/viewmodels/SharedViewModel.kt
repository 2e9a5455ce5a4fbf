package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Live values of a running scan. The junk scan posts each category's size text here; the deep
 * virus scan keeps its progress delay and percentage here.
 *
 * The xxxJunkValue properties give the current text as a string, "null" while the category has
 * sent nothing, so a category that never sends a size compares equal to the "null" its check
 * task starts with.
 */
class SharedViewModel : ViewModel() {

    private val _tempJunk = MutableLiveData<String?>()
    val tempJunk: LiveData<String?> get() = _tempJunk

    private val _downloadJunk = MutableLiveData<String?>()
    val downloadJunk: LiveData<String?> get() = _downloadJunk

    private val _audioJunk = MutableLiveData<String?>()
    val audioJunk: LiveData<String?> get() = _audioJunk

    private val _docsJunk = MutableLiveData<String?>()
    val docsJunk: LiveData<String?> get() = _docsJunk

    private val _residualJunk = MutableLiveData<String?>()
    val residualJunk: LiveData<String?> get() = _residualJunk

    private val _apkJunk = MutableLiveData<String?>()
    val apkJunk: LiveData<String?> get() = _apkJunk

    val tempJunkValue: String get() = _tempJunk.value.toString()
    val downLoadJunkValue: String get() = _downloadJunk.value.toString()
    val audioJunkValue: String get() = _audioJunk.value.toString()
    val docsJunkValue: String get() = _docsJunk.value.toString()
    val residualJunkValue: String get() = _residualJunk.value.toString()
    val apkJunkValue: String get() = _apkJunk.value.toString()

    private val _delayValue = MutableLiveData<Long>()
    val delayValue: LiveData<Long> get() = _delayValue

    private val _percentageValue = MutableLiveData<Int>()
    val percentageValue: LiveData<Int> get() = _percentageValue

    fun updateTempJunk(value: String) = setOrPost(_tempJunk, value)
    fun updateDownloadJunk(value: String) = setOrPost(_downloadJunk, value)
    fun updateAudioJunk(value: String) = setOrPost(_audioJunk, value)
    fun updateDocsJunk(value: String) = setOrPost(_docsJunk, value)
    fun updateResidualJunk(value: String) = setOrPost(_residualJunk, value)
    fun updateApkJunk(value: String) = setOrPost(_apkJunk, value)

    fun updateDelayValue(value: Long) = setOrPost(_delayValue, value)

    fun updatePercentageValue(value: Int) = setOrPost(_percentageValue, value)
}

/**
 * Set at once on the main thread, posted from any other (the scan view models of this package).
 */
internal fun <T> setOrPost(liveData: MutableLiveData<T>, value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        liveData.value = value
    } else {
        liveData.postValue(value)
    }
}
