/*
 * Supplies the two ViewPager2 pages: position 1 is AppsFragment, and any other position (in
 * practice 0) is MessagesFragment.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class NotificationMainAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 1){
            AppsFragment()
        }else{
            MessagesFragment()
        }
    }
}
