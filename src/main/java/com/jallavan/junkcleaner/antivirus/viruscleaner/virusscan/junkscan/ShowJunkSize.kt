package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

/*
 * Each category's running size: the text goes into the category's row and to the shared view
 * model, whose check task decides from it when the category is done. Called on the main thread.
 */

internal suspend fun showTmpSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.tempFileSizeTV.text = size
    activity.junkViewModel.updateTempJunk(size)
}

internal suspend fun showDownloadSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.logFilesSizeTV.text = size
    activity.junkViewModel.updateDownloadJunk(size)
}

internal suspend fun showAudioSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.audioFileSizeTV.text = size
    activity.junkViewModel.updateAudioJunk(size)
}

internal suspend fun showResidualSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.appResidualSizeTV.text = size
    activity.junkViewModel.updateResidualJunk(size)
}

internal suspend fun showApkSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.apkFilesSizeTV.text = size
    activity.junkViewModel.updateApkJunk(size)
}

internal suspend fun showDocSize(activity: JunkScanAnimationActivity, size: String) {
    activity.binding.docsJunkSizeTV.text = size
    activity.junkViewModel.updateDocsJunk(size)
}

/**
 * Shows the name of the download file just found under the progress.
 */
internal suspend fun showDownloadFileName(activity: JunkScanAnimationActivity, fileName: String) {
    activity.binding.txtScanningFileTV.text = fileName
}
