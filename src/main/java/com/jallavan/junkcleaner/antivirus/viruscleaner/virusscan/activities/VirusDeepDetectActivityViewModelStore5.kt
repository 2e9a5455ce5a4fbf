/*
 * Returns the activity's ViewModelStore whenever it is invoked, so a view model lookup reads the
 * store lazily instead of capturing it at construction.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VirusDeepDetectActivityViewModelStore5(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override operator fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
