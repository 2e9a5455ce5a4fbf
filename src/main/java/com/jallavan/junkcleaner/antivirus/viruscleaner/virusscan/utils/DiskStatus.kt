/*
 * Takes one snapshot of block counts for the system root partition and, when it is mounted, the
 * primary external storage, then reports total and used bytes summed over both.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.os.Environment
import android.os.StatFs

class DiskStatus {
    private var internalBlockSize: Long = 0
    private var internalBlockCount: Long = 0
    private var internalAvailableBlocks: Long = 0
    private var externalBlockSize: Long = 0
    private var externalBlockCount: Long = 0
    private var externalAvailableBlocks: Long = 0

    /**
     * This runs once per instance, so the figures never refresh; build a new object to get current
     * values.
     */
    init {
        calculateInternalSpace()
        calculateExternalSpace()
    }

    fun getTotalSpace(): Long {
        val internalTotalSize = internalBlockSize * internalBlockCount
        val externalTotalSize = externalBlockSize * externalBlockCount
        return internalTotalSize + externalTotalSize
    }

    fun getUsedSpace(): Long {
        // Used space is total blocks minus available blocks, times block size: 4096-byte blocks,
        // 1000 total and 250 available give 3,072,000 bytes.
        val internalUsedSize = internalBlockSize * (internalBlockCount - internalAvailableBlocks)
        val externalUsedSize = externalBlockSize * (externalBlockCount - externalAvailableBlocks)
        return internalUsedSize + externalUsedSize
    }

    private fun calculateInternalSpace() {
        val path = Environment.getRootDirectory()
        val stat = StatFs(path.path)
        internalBlockSize = stat.blockSizeLong
        internalBlockCount = stat.blockCountLong
        internalAvailableBlocks = stat.availableBlocksLong
    }


    private fun calculateExternalSpace() {
        val state = Environment.getExternalStorageState()
        // When external storage is not mounted, its fields stay 0 and add nothing to either sum.
        if (Environment.MEDIA_MOUNTED == state) {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            externalBlockSize = stat.blockSizeLong
            externalBlockCount = stat.blockCountLong
            externalAvailableBlocks = stat.availableBlocksLong
        }
    }
}
