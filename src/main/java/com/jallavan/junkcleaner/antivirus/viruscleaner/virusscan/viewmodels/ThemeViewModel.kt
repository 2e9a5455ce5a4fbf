/*
 * Keeps shared UI state: the selected fragment position, a rating value, whether the rating prompt
 * shows, and whether permission is granted. All updates use setValue, so they must be made on the
 * main thread.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ThemeViewModel : ViewModel() {
    private val _fragmentPosition = MutableLiveData<Int>(0)
    /**
     * Refers to the same object as _fragmentPosition, so observers see every
     * updateFragmentPosition change.
     */
    var fragmentPosition = _fragmentPosition
    var rattingValue = MutableLiveData(0)
    var isRattingShow = MutableLiveData(false)


    private val _isPermissionGranted = MutableLiveData<Boolean>(false)
    var isPermissionGranted = _isPermissionGranted

    fun updateFragmentPosition(position: Int) {
        _fragmentPosition.value = position
    }

    fun updateRatingValue(newRattingValue: Int) {
        rattingValue.value = newRattingValue
    }

    fun updateRatingShowValue(newRattingShowValue: Boolean) {
        isRattingShow.value = newRattingShowValue
    }

    fun updatePermissionValue(newValue: Boolean) {
        _isPermissionGranted.value = newValue
    }
}
