/*
 * Keeps one Boolean LiveData, starting false, that updatePermCallBack sets on the main thread via
 * setValue.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PermissionViewModel : ViewModel() {

    var permCallBack: MutableLiveData<Boolean> = MutableLiveData(false)

    fun updatePermCallBack(newCallBackValue: Boolean) {
        permCallBack.value = newCallBackValue

    }

    }
