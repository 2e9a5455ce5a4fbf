/*
 * Supplies the CreationExtras for building a view model on demand: the caller's producer when one
 * is given, else the activity's default extras.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VirusDeepDetectActivityViewModelExtras3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override operator fun invoke(): CreationExtras {
        // A null producer falls back to the activity's defaults, and the activity is read only
        // when invoke runs.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
