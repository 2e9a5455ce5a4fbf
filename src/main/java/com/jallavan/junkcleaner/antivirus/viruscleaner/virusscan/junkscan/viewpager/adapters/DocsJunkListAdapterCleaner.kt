package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters

import android.app.Activity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

/** Lists stored document junk rows. */
class DocsJunkListAdapterCleaner(
    activity: Activity,
    viewModel: VirusMainViewModelCleaner,
    vm: RoomViewModelCleaner
) : ApkJunkListAdapterCleaner(activity, viewModel, vm, JunkChildBeanClassCleaner.docBeans)
