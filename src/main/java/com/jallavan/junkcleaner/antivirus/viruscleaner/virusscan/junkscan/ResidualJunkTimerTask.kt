/*
 * Checks on each tick whether residualJunkValue still equals previousValue's element; on a match
 * it marks the residual category finished and stops its timer.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResidualJunkTimerTask(
    private val previousValue: Ref.ObjectRef<Any?>,
    private val activity: JunkScanAnimationActivity
) : TimerTask() {
    override fun run() {
        // Value unchanged since the last tick: this category is done
        if (previousValue.element == activity.junkViewModel.residualJunkValue) {
            activity.residualFinish = true
            activity.residualTimer.cancel()
            // TimerTask.run executes on the timer's background thread, so the view swap is sent to
            // a Dispatchers.Main coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                ResidualDoneAnimation(activity).run()
            }
        }
    }
}
