/*
 * Waits four seconds, then on the main dispatcher opens AllFeaturesListActivity with
 * IS_JUNK_CLEANER_ACTIVE set and finishes the current activity, but only if isTrashEmpty is true.
 * In either case it passes the files-deleted message string to ConstantUtils.setFragment_Value and
 * dismisses the dialog.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.Dialog
import android.content.Intent

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedShowOnlyAnimationDialog(
    isTrashEmpty: Boolean,
    activity: Activity,
    dialog: Dialog,
){
    delay(4000)
    withContext(Dispatchers.Main) {
        // Any exception thrown in this block is caught and ignored, so a failure in one step
        // silently skips the steps after it.
        try {
            if (isTrashEmpty){
                // Start the new activity
                val intent = Intent(activity, AllFeaturesListActivity::class.java)
                intent.putExtra("IS_JUNK_CLEANER_ACTIVE", true)
                activity.startActivity(intent)
                activity.finish()
            }
            ConstantUtils.setFragment_Value(activity.resources.getString(R.string.files_deleted_successfully))
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }
}
