/*
 * Replaces the default change animation with a 300 ms fade-in of the new item view; when the old
 * holder is a different object, it is reported finished at once instead of fading out.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class CustomItemAnimator : DefaultItemAnimator() {

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo): Boolean {
        if (oldHolder !== newHolder) {
            dispatchAnimationFinished(oldHolder)
        }
        val view = newHolder.itemView
        view.setAlpha(0f)
        view.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dispatchAnimationFinished(newHolder)
            }
        }).start()
        // Returning false means the fade has already started, so no later runPendingAnimations
        // call is requested.
        return false
    }
}
