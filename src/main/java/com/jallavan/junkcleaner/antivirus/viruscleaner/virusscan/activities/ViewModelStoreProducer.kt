/*
 * Hands back the activity's own view-model store whenever invoked, for use where a store producer
 * is expected.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
