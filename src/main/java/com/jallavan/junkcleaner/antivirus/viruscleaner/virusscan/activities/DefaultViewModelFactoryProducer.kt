/*
 * Returns the activity's default view-model factory each time it is invoked, so it can be passed
 * where a factory producer is expected.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
