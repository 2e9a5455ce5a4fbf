/*
 * Runs init and setupMenu in that order, then makes loadingPB invisible while it keeps its layout
 * space.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.view.View

fun VideosActivity.setupVideosScreen() {
    init()
    setupMenu()
    binding.apply {
        loadingPB.setVisibility(View.INVISIBLE)
    }
}
