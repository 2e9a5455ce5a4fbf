package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.os.Environment

/**
 * The scanning animation's text: walks the external storage and shows each file name under the
 * progress. It only reads, so it can run beside the scan work that fills the lists.
 */
internal suspend fun setUpViewsWork(activity: JunkScanAnimationActivity) {
    activity.showFileName(
        Environment.getExternalStorageDirectory(),
        activity.binding.txtScanningFileTV
    )
}
