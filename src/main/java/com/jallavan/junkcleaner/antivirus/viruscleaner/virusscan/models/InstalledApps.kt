/*
 * Pairs a resolved app entry with a mutable selection flag.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import android.content.pm.ResolveInfo

data class InstalledApps(var isSelected: Boolean = false, var resolveInfo: ResolveInfo)
