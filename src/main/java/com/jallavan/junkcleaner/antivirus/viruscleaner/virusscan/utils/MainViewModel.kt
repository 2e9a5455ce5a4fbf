/*
 * Holds LiveData for the rating prompt (a shown flag starting at false and a value starting at 0)
 * and for the current fragment type, which starts with no value.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    var isRattingShow: MutableLiveData<Boolean> = MutableLiveData(false)
    var rattingValue: MutableLiveData<Int> = MutableLiveData(0)


    private val _fragmentType: MutableLiveData<String> = MutableLiveData()
    var fragmentType: MutableLiveData<String> = _fragmentType

    /**
     * Updates use setValue, so they must be called on the main thread.
     */
    fun updateRatingShowValue(newRattingShowValue: Boolean) {
        isRattingShow.value = newRattingShowValue

    }

    fun updateRatingValue(newRattingValue: Int) {
        rattingValue.value = newRattingValue

    }

    fun updateFragmentType(type: String) {
        _fragmentType.value = type

    }


}
