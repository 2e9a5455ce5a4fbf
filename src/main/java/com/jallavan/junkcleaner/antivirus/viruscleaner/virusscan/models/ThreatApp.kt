/*
 * Joins an app's permission detail with an Antivirus record in one Parcelable object, with
 * @Parcelize writing the Parcelable code.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.Antivirus

@Parcelize
data class ThreatApp(
    var permissionDetail: PermissionDetail,
    var antivirus: Antivirus
) : Parcelable
