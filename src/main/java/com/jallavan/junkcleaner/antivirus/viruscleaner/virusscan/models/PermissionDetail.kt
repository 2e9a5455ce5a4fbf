/*
 * Pairs a package with its permission list; @Parcelize generates the Parcelable code so it fits
 * into a Bundle.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import android.content.pm.PackageInfo
import android.content.pm.PermissionInfo
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionDetail(
    var packageInfo: PackageInfo,
    var permissions: ArrayList<PermissionInfo>
) : Parcelable
