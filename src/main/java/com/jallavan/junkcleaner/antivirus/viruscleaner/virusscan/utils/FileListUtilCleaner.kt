package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.content.Context
import android.text.format.Formatter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateGroupCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateImageCleaner

/**
 * Selection state of the duplicate images screen, shared with its adapters and the image viewer.
 * Callers use both the field and its setter form (fromClick = x and setFromClick(x)), so the
 * flags are plain JVM fields with an explicit setter beside them.
 */
object FileListUtilCleaner {

    /**
     * Images checked one by one, across all groups.
     */
    @JvmField
    val selectedImages = ArrayList<DuplicateImageCleaner>()

    /**
     * Groups checked as a whole with their group checkbox.
     */
    @JvmField
    val selectedGroups = ArrayList<DuplicateGroupCleaner>()

    /**
     * The groups shown last; also emptied by the image viewer after a delete.
     */
    @JvmField
    var duplicateGroups = ArrayList<DuplicateGroupCleaner>()

    /**
     * Set after files are deleted: the duplicate screen scans again when it is next shown.
     */
    @JvmField
    var updateList: Boolean = false

    @JvmField
    var selectAll: Boolean = false

    /**
     * True until the first image is checked; that first check redraws the whole group list.
     */
    @JvmField
    var firstTimeSelection: Boolean = true

    /**
     * False while the group adapter binds a row, so a checkbox set from code is not taken for a
     * user tap.
     */
    @JvmField
    var fromClick: Boolean = true

    fun setFromClick(value: Boolean) {
        fromClick = value
    }

    /**
     * The total size of the selected images, formatted, e.g. "2.4 MB".
     */
    fun getSelectedImagesSize(context: Context): String {
        var total = 0L
        for (image in selectedImages) {
            total += image.size
        }
        return Formatter.formatFileSize(context, total)
    }
}
