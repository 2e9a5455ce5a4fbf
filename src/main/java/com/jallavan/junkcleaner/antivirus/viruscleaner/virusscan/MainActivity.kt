/*
 * Hosts the main screen: a ViewPager2 of fragments driven by a bottom bar, plus buttons that open
 * the more-features and premium screens. The selected page index lives in ThemeViewModel.
 * Bottom-bar taps write to it, and its observer calls setupFragments, which recolors the bar for
 * night mode, re-attaches the pager adapter and jumps to the page. Back presses either show an
 * exit dialog or return to page 0, depending on a shared flag.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.PremiumActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.MainFragmentsAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityMainBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.fragments.HomeFragment
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.fragments.MoreFeaturesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.MainViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.ThemeViewModel

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private val TAG = "Main_Activity"
    lateinit var mainViewModel: MainViewModel
    private val themeViewModel: ThemeViewModel by viewModels()
    /**
     * Filled only when empty, so it ever holds a single HomeFragment, and repeated setup calls
     * reuse that instance.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        var isLanguageChanged: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observed once; its LiveData emits again on each start, so connectivity is checked again
        // each time the screen returns.
        AdConstantsClass.checkInternetRealtime(this,this)
        // Must be set here before any back press, since onBackPressed hands it to the exit dialog.
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        isLanguageChanged = false

        // Each emission rebuilds the pager through setupFragments. ThemeViewModel comes from
        // viewModels() and survives rotation, so its stored position can be delivered again to a
        // recreated activity.
        themeViewModel.fragmentPosition.observe(this) {
            setupFragments(it)
        }
        binding.bottomBar.apply {

            setItemIconSize(55F)
            setItemTextSize(40F)
        }

        // The second item, Settings, opens the more-features screen as settingBtn does; the bar stays on Home.
        binding.bottomBar.setOnItemSelected {
            if (it == 1) {
                startActivity(Intent(this, MoreFeaturesActivity::class.java))
                binding.bottomBar.setItemActiveIndex(0)
            } else themeViewModel.updateFragmentPosition(it)
        }

        binding.settingBtn.setOnClickListener {
            startActivity(Intent(this, MoreFeaturesActivity::class.java))
        }

        binding.premiumLottie.setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }

    }

    private fun setupFragments(position: Int) {
        // Masking leaves only the night bits, so just UI_MODE_NIGHT_YES picks dark colors; NO and
        // UNDEFINED both take the light branch.
        val nightModeFlags = resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            // The dark branch sets only background and indicator; item text and icon colors keep
            // whatever was set before.
            binding.bottomBar.setBarBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.black_1
                )
            )
            binding.bottomBar.setBarIndicatorColor(ContextCompat.getColor(this, R.color.barLightColor))
        } else {
            binding.bottomBar.setBarBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.white
                )
            )
            binding.bottomBar.setBarIndicatorColor(ContextCompat.getColor(this, R.color.gray_9))
            binding.bottomBar.apply {
                setItemTextColor(ContextCompat.getColor(this@MainActivity, R.color.blue_1))
                setItemIconTint(ContextCompat.getColor(this@MainActivity, R.color.black_1))
                setItemIconTintActive(ContextCompat.getColor(this@MainActivity, R.color.blue_1))
            }
        }
        if (fragmentList.isEmpty()) fragmentList.add(HomeFragment())
        val adapter = MainFragmentsAdapter(fragmentList, this)
        binding.viewpager2.adapter = adapter

        // With swiping off, pages change only through setCurrentItem below.
        binding.viewpager2.isUserInputEnabled = false
        binding.viewpager2.offscreenPageLimit = 1

        // This method runs on every position change and on back press, so the old callback is
        // removed first to keep them from piling up.
        pageChangeCallback?.let { binding.viewpager2.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        }.also { binding.viewpager2.registerOnPageChangeCallback(it) }

        // false jumps without animation; the bar's active index is set to the same position so
        // both stay in step.
        binding.viewpager2.setCurrentItem(position, false)
        binding.bottomBar.setItemActiveIndex(position)
    }

    /**
     * As a member extension it is callable only with a MainActivity in scope; the color resolves
     * against the given context's theme, so night variants of the resource apply.
     */
    fun Drawable.tint(context: Context, @ColorRes colorRes: Int) {
        DrawableCompat.setTint(
            this, context.resources.getColor(
                colorRes, context.theme
            )
        )
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the flag is false, the pager returns to page 0 directly without updating
        // ThemeViewModel's stored position.
        if (UtilsCleaner.BACK_PRESSED_VALUE)
            CommonUtils.exitDialog(this, mainViewModel, this)
        else
            setupFragments(0)
    }

}
