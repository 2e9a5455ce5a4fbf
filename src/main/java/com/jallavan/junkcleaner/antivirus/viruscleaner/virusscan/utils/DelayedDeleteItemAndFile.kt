/*
 * Waits six seconds, then calls deleteItemAndFile1 with the view model, activity and dialog on the
 * main dispatcher, so callers can launch it from any coroutine context.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.Dialog

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedDeleteItemAndFile(
    vm: RoomViewModelCleaner,
    activity: Activity,
    dialog: Dialog,
){
    delay(6000)
    withContext(Dispatchers.Main) {
        deleteItemAndFile1(vm,activity,dialog)
    }
}
