package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

/**
 * The MediaStore table a restored file is added to (see UtilsCleaner.copyFile).
 */
enum class FileTypeCleaner {
    ImageFile,
    VideoFile,
    AudioFile
}
