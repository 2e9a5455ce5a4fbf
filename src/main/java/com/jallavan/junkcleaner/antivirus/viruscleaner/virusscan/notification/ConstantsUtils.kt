/*
 * Holds app-wide constants: a permission request code and the package names whose blocked
 * notifications are cancelled but never stored or counted.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

object ConstantsUtils {
    const val PERMISSIONS_REQUEST_CODE = 123
    var BLACKLISTED_PACKAGES = listOf(
        "com.android.systemui",
        "com.google.android.googlequicksearchbox",
        "com.android.providers.downloads",
        "com.android.vending",
        "com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan"
    )
}
