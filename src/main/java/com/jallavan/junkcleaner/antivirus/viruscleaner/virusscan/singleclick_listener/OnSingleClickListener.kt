/*
 * Wraps a click listener and forwards a click only if at least DELAY_MILLIS have passed since the
 * last forwarded click. The timestamp lives in the companion, so all instances share one throttle
 * across every view they are set on.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.singleclick_listener

import android.view.View

class OnSingleClickListener : View.OnClickListener {

    companion object {
        private const val DELAY_MILLIS = 200L
        private var previousClickTimeMillis = 0L
    }

    private val onClickListener: View.OnClickListener

    constructor(listener: View.OnClickListener) {
        onClickListener = listener
    }

    constructor(listener: (View) -> Unit) {
        onClickListener = View.OnClickListener {
            listener(it)
        }
    }


    override fun onClick(v: View) {
        val currentClickTimeMillis = System.currentTimeMillis()
        val elapsedTimeMillis = currentClickTimeMillis - previousClickTimeMillis

        // Example: if a click is forwarded at 1000 ms, a tap at 1150 is dropped (150 < 200) and
        // one at 1200 goes through.
        if (elapsedTimeMillis >= DELAY_MILLIS) {
            previousClickTimeMillis = currentClickTimeMillis
            onClickListener.onClick(v)
        }
    }
}
