package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on the Timer thread. previousValue is shared with the tempJunk observer, so each tick reads
 * the text the observer last recorded.
 */
class TempJunkTimerTask(
    private val previousValue: Ref.ObjectRef<Any?>,
    private val activity: JunkScanAnimationActivity
) : TimerTask() {
    override fun run() {
        // Value unchanged since the last tick: this category is done
        if (previousValue.element == activity.junkViewModel.tempJunkValue) {
            activity.tmpFinish = true
            activity.tempTimer.cancel()
            // Views may only be changed on the main thread, not on the Timer thread.
            CoroutineScope(Dispatchers.Main).launch {
                TempFileDoneAnimation(activity).run()
            }
        }
    }
}
