/*
 * Shows scan results in one of two lists, chosen by an intent extra. One list holds app results
 * from a shared list, and the other holds stored virus files observed through a view model. A
 * value of 0, or a missing extra, picks the app list, and any other value picks the file list,
 * which refreshes with each new value. Both modes show a "nothing found" text when their list is
 * empty. Companion flags record whether the screen is active.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityVirusDetectResultBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter.VirusDetectionAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter.VirusFilesDetectionDataBaseAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesViewModelCleaner

class VirusDetectResultActivity: BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later view
     * lookup uses this same binding.
     */
    private val binding by lazy {
        ActivityVirusDetectResultBinding.inflate(layoutInflater)
    }
    /**
     * Selects the list to show: 0 means app results and anything else means stored files.
     */
    private  var fragmentValue:Int= 0
    private val TAG = "_VirusDetectResultActivity_"

    private var filesAdaptor: VirusFilesDetectionDataBaseAdapterCleaner? = null
    private var adaptor: VirusDetectionAdapterCleaner? = null
    lateinit var virusFilesVM: VirusFilesViewModelCleaner

    companion object{
        /**
         * Set true in onCreate and never reset in this class, unlike the flag below.
         */
        var IS_VIRUS_DETECT_RESULT_FRAGMENT = false

        /**
         * True after onCreate or onResume and false after onPause or onDestroy, so it tracks
         * whether the screen is in the foreground.
         */
        var isVirusDetectResultFragment = false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isVirusDetectResultFragment = true
        // Being lateinit, the view model must be assigned here before the file branch or
        // isItemExistsInDatabase reads it.
        virusFilesVM = ViewModelProvider(this).get(
            VirusFilesViewModelCleaner::class.java
        )
        IS_VIRUS_DETECT_RESULT_FRAGMENT = true
        // A missing extra yields 0, which selects the app results list.
        fragmentValue = intent.getIntExtra(VirusConstantCleaner.FRAGMENT_VALUE,0)
        if (fragmentValue == 0){
            binding.list.visibility = View.VISIBLE
            binding.mainRV.visibility = View.INVISIBLE
            // Checked once here, so the empty message does not follow later changes to
            // apkResultsList.
            if (VirusConstantCleaner.apkResultsList.isEmpty()){
                binding.noMalwareTV.visibility = View.VISIBLE
                binding.noMalwareTV.text = resources.getString(R.string.no_malware_apps_found)
            }else{
                binding.noMalwareTV.visibility = View.INVISIBLE
            }
            adaptor = VirusDetectionAdapterCleaner(this)
            // The assertion holds because adaptor was assigned on the line above.
            adaptor!!.setAppInfoList(VirusConstantCleaner.apkResultsList)
            binding.list.adapter = adaptor

        }else{
            binding.list.visibility = View.INVISIBLE
            binding.mainRV.visibility = View.VISIBLE
            // Only the text is set here; the observer below decides its visibility once data
            // arrives.
            binding.noMalwareTV.text = resources.getString(R.string.no_malware_files_found)
            filesAdaptor =
                VirusFilesDetectionDataBaseAdapterCleaner(this, virusFilesVM)

            // Runs for each value the stored files list delivers, keeping the empty message and
            // the list in step.
            virusFilesVM.allVirusFiles.observe(this) { list: List<VirusFilesClassCleaner> ->
                Log.d(TAG,"onCreateView: List Size: "+list.size)
                binding.noMalwareTV.visibility = if (list.isEmpty()) View.VISIBLE else View.INVISIBLE
                    filesAdaptor!!.submitList(list)
                // The same adapter but a new layout manager are set on every emission, not once.
                binding.mainRV.adapter = filesAdaptor
                binding.mainRV.layoutManager = LinearLayoutManager(this)
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Valid only after onCreate has assigned virusFilesVM.
     */
    private fun isItemExistsInDatabase(fileName: String?): Boolean {
        // Asks the view model whether the file name is already stored
        return virusFilesVM.isItemExists(fileName)
    }

    override fun onResume() {
        super.onResume()
        isVirusDetectResultFragment = true
    }

    override fun onPause() {
        super.onPause()
        isVirusDetectResultFragment = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isVirusDetectResultFragment = false

    }
    /**
     * Defers to the base behaviour, and the back image above routes here as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
