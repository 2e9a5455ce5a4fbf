package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

/** Lists stored temp junk rows. The tab passes its view's lifecycle owner, which the rows do not need. */
class TempJunkListAdapterCleaner(
    activity: Activity,
    vm: RoomViewModelCleaner,
    viewModel: VirusMainViewModelCleaner,
    lifecycleOwner: LifecycleOwner
) : ApkJunkListAdapterCleaner(activity, viewModel, vm, JunkChildBeanClassCleaner.tmpBeans)
