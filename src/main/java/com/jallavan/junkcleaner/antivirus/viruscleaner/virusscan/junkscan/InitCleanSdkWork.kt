package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.os.Environment
import android.util.Log

/**
 * The scan itself, run on an IO coroutine once the category lists are cleared. The previous
 * scan's rows are dropped first: items are matched against the table by name, so old rows would
 * keep this scan from finding anything again. The Download folder is walked before the rest of
 * the storage, so the files there are listed as download junk rather than as their own type.
 */
internal suspend fun initCleanSdkWork(activity: JunkScanAnimationActivity) {
    JunkScanAnimationActivity.isJunkStated = true
    activity.junkRoomViewModel.deleteAllData()
    activity.loadDownloadFolderData()
    val found = activity.getAllImages1(Environment.getExternalStorageDirectory())
    Log.d(activity.TAG, "initCleanSdkWork: walk done, ${found.size} files matched")
}
