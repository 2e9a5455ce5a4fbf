/*
 * Returns the activity's default ViewModelProvider.Factory whenever it is invoked, so a view model
 * lookup can fetch the factory lazily instead of at construction.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VirusDeepDetectActivityViewModelFactory4(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override operator fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
