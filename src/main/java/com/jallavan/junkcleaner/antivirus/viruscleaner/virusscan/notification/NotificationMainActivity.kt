/*
 * Hosts a two-page ViewPager2 with matching tabs, the first page listing captured messages and the
 * second the device applications, supplied by NotificationMainAdapter. Tab clicks and page swipes
 * each update the other, so the selected tab and the visible page stay in step. The back icon acts
 * like the system back press.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityNotificationMainBinding

class NotificationMainActivity : BaseActivity() {
    private lateinit var adapter: NotificationMainAdapter
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityNotificationMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        binding.apply {

            // Tabs are added in the same order as the adapter's pages, so a tab's index equals its
            // page position.
            tabLayout.addTab(
                tabLayout.newTab().setText(getString(R.string.message))
            )

            tabLayout.addTab(
                tabLayout.newTab().setText(getString(R.string.device_applications))
            )

            adapter = NotificationMainAdapter(this@NotificationMainActivity)
            val viewPager2 = viewPager2
            viewPager2.adapter = adapter

            // Handling tab selection events
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {

                    // Selecting a tab moves the pager, and the resulting onPageSelected selects
                    // the tab that is already selected. That only triggers onTabReselected, which
                    // does nothing, so the two listeners do not loop.
                    binding.viewPager2.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Handle tab unselect event if needed
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Handle tab reselect event if needed
                }

            })


            binding.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keep the selected tab in sync with the page
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                }
            })

            imgBack.setOnClickListener {
                onBackPressed()
            }


        }

    }
}
