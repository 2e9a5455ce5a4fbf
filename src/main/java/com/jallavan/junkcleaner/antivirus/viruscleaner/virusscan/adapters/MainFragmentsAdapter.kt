/*
 * Feeds a ViewPager2 the fragments from a prebuilt list, one page per entry, and createFragment
 * returns the instance already held in the list rather than a new one.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentsAdapter(list:ArrayList<Fragment>,
                           fragment:FragmentActivity):FragmentStateAdapter(fragment) {
    private val fragmentList:ArrayList<Fragment> = list

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
