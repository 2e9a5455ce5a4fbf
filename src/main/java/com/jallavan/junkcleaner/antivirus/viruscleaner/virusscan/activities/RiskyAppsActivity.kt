/*
 * Shows a summary of risky apps and risky files from the last scan, taking app and file totals
 * from static counters in VirusConstantCleaner and a live file count from
 * VirusFilesViewModelCleaner. onCreate inflates the layout and shows or hides the deep-scan card
 * from an intent flag. It then calls initData to compute totals, fill labels and wire clicks, and
 * finally slides the results panel into view. Cards and buttons open VirusDetectResultActivity
 * with FRAGMENT_VALUE 0 for infected apps or 1 for sensitive apps. The companion flag
 * isvirusDeepDetectFragment is true while this screen is resumed and false after pause, destroy or
 * any result launch.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityRiskyAppsBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.Utils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner

class RiskyAppsActivity : BaseActivity() {
    private lateinit var binding: ActivityRiskyAppsBinding
    /**
     * Scoped to this activity by ViewModelProvider; its allVirusFiles LiveData drives the
     * risky-files label.
     */
    lateinit var virusFilesVM: VirusFilesViewModelCleaner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRiskyAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        virusFilesVM = ViewModelProvider(this)[VirusFilesViewModelCleaner::class.java]
        // Any exception here is swallowed, so the deep-scan card keeps whatever visibility the
        // layout gives it.
        try {
            val isAntivirusActive = intent.getBooleanExtra("IS_ANTIVIRUS_ACTIVE", false)

            // A missing extra reads as false, so the card stays hidden unless the caller passes
            // true.
            if (isAntivirusActive) {
                binding.mcvAntivirusDeep.visibility = View.VISIBLE
            } else {
                binding.mcvAntivirusDeep.visibility = View.GONE
            }

        } catch (e: Exception) {

        }
        binding.mcvAntivirusDeep.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            // Intent for VirusDeepDetectActivity
            val intent = Intent(this, VirusDeepDetectActivity::class.java).apply {
                putExtra(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            }

            // Start VirusDeepDetectActivity
            startActivity(intent)
        }
        // Set again in onResume after onPause clears it.
        isvirusDeepDetectFragment = true
        // initData must run after binding and virusFilesVM are assigned, because it reads both.
        initData()
        showTransitionWhenBothItemsAreNotEmpty()
        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        isvirusDeepDetectFragment = true
    }

    override fun onPause() {
        super.onPause()
        isvirusDeepDetectFragment = false
    }


    override fun onDestroy() {
        super.onDestroy()
        isvirusDeepDetectFragment = false
        // Resets the status bar to blue_1 as this screen goes away.
        Utils.setStatusBarColor(this, getColor(R.color.blue_1))
    }

    private fun initData() {
        // When VirusDetectResultActivity has raised its flag, the existing file total is kept and
        // the flag is cleared, so the next visit recomputes the total from the scan counters.
        if (VirusDetectResultActivity.IS_VIRUS_DETECT_RESULT_FRAGMENT) {
            VirusConstantCleaner.totalEffectedFile = VirusConstantCleaner.totalEffectedFile
            VirusDetectResultActivity.IS_VIRUS_DETECT_RESULT_FRAGMENT = false
        } else {
            // Example: fileMalwareValue 2 and fileInValidApkSize 1 give a total of 3.
            VirusConstantCleaner.totalEffectedFile =
                VirusConstantCleaner.fileMalwareValue + VirusConstantCleaner.fileInValidApkSize
        }

        // Recomputed on every creation; for example, 1 malware app plus 2 invalid APKs gives 3,
        // shown as "3 " followed by the risky_apps_found string.
        VirusConstantCleaner.totalEffectedApps =
            VirusConstantCleaner.apkMalwareValue + VirusConstantCleaner.apkInValidApkSize
        if (VirusConstantCleaner.totalEffectedApps == 0) {
            binding.actvThreatsCount.text =
                resources.getString(R.string.no_risky_apps_found).toString()
        } else {
            binding.actvThreatsCount.text =
                (VirusConstantCleaner.totalEffectedApps.toString() + " " + resources.getString(R.string.risky_apps_found))
        }

        // Runs on each change of the list while this activity is active and uses the list size,
        // not totalEffectedFile, so this label can differ from the total that decides visibility
        // below.
        virusFilesVM.allVirusFiles.observe(this) { virusFiles ->
            if (virusFiles.isEmpty()) {
                binding.actvFilesThreatsCount.text =
                    binding.acbInfectedAppsCheck.resources.getString(R.string.no_risky_files_found)
            } else {
                binding.actvFilesThreatsCount.text =
                    (virusFiles.size.toString() + " " + resources.getString(R.string.risky_files_found))
            }
        }

        // The infected-apps card and acbInfectedAppsCheck both open the result screen on tab 0,
        // and the sensitive-apps pair opens tab 1; each clears the flag before leaving.
        binding.mcvInfectedApps.setOnClickListener {
            isvirusDeepDetectFragment = false
            val bundle = Bundle()
            bundle.putInt(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            val intent = Intent(this, VirusDetectResultActivity::class.java)
            intent.putExtra(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            startActivity(intent)

        }
        binding.mcvSensitiveApps.setOnClickListener {
            isvirusDeepDetectFragment = false
            val bundle = Bundle()
            bundle.putInt(VirusConstantCleaner.FRAGMENT_VALUE, 1)
            val intent = Intent(this, VirusDetectResultActivity::class.java)
            intent.putExtra(VirusConstantCleaner.FRAGMENT_VALUE, 1)
            startActivity(intent)

        }
        binding.acbInfectedAppsCheck.setOnClickListener {
            isvirusDeepDetectFragment = false
            val bundle = Bundle()
            bundle.putInt(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            val intent = Intent(this, VirusDetectResultActivity::class.java)
            intent.putExtra(VirusConstantCleaner.FRAGMENT_VALUE, 0)
            startActivity(intent)

        }
        binding.acbSensitiveAppsCheck.setOnClickListener {
            isvirusDeepDetectFragment = false
            val bundle = Bundle()
            bundle.putInt(VirusConstantCleaner.FRAGMENT_VALUE, 1)
            val intent = Intent(this, VirusDetectResultActivity::class.java)
            intent.putExtra(VirusConstantCleaner.FRAGMENT_VALUE, 1)
            startActivity(intent)

        }

        // Visibility is decided once, at creation; a card hidden here is not shown again even if
        // the observer later updates its label.
        if (VirusConstantCleaner.totalEffectedFile == 0) {
            binding.mcvSensitiveApps.visibility = View.GONE
            binding.actvFilesThreatsCount.visibility = View.GONE
        }
        if (VirusConstantCleaner.totalEffectedApps == 0) {
            binding.mcvInfectedApps.visibility = View.GONE
            binding.actvThreatsCount.visibility = View.GONE
        }
    }

    /**
     * Runs on every creation whatever the counts. The panel is hidden when slide_up_cleaner starts
     * and made visible when it ends.
     */
    private fun showTransitionWhenBothItemsAreNotEmpty() {
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_cleaner)
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.foundRiskyItemsNs.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.foundRiskyItemsNs.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.foundRiskyItemsNs.startAnimation(slideUp)
    }

    /**
     * super is never called, so leaving this screen depends on what showConfirmationDialog does.
     */
    override fun onBackPressed() {
        UtilsCleaner.showConfirmationDialog(this,this)
    }

    /**
     * Static, so the flag is shared by every instance and readable by other classes.
     */
    companion object {
        // True while this screen is the active one
        var isvirusDeepDetectFragment = false
    }
}
