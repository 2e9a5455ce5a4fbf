/*
 * Shows the stored junk entries whose title is ApkJunk in a three-column grid and lets a
 * select-all box mark them. Room rows arrive through RoomViewModelCleaner and are cached in mList.
 * The box updates those rows, saves its state in SharedPrefs and mirrors the choice into the
 * shared VirusMainViewModelCleaner held by JunkScanResultActivity, using apkBeans as the items to
 * add or remove. onAttach must set activity before onCreateView, which inflates with it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.ApkJunkListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs

import kotlinx.coroutines.launch

class ApkJunkFragmentCleaner : Fragment() {

    /**
     * Set in onAttach when the context is an Activity, then read by inflation, prefs and the
     * adapter.
     */
    lateinit var activity: Activity
    lateinit var binding: FragmentCacheJunkBinding
    lateinit var junkViewModel: RoomViewModelCleaner
    val TAG = "Apk_Junk_Frag"

    private lateinit var listAdapter: ApkJunkListAdapterCleaner
    /**
     * Holds the latest rows from the observer; the select-all handler adds beans only when this is
     * non-empty.
     */
    var mList: List<RoomDataClassCleaner> = ArrayList<RoomDataClassCleaner>()

    companion object {
        var APK_Junk_Fragment: Boolean = false
        // SharedPreferences key for the select-all state.
        var apkJunkSelectValue = "apkJunkSelectValue"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentTextTv.setText("Apk Junk Fragment")

        junkViewModel = ViewModelProvider(this).get(RoomViewModelCleaner::class.java)

        // Resets the stored APK list size to zero each time the view is created.
        SharedPrefs.setInt(activity, "APK_JUNK_LIST_SIZE", 0)
        listAdapter =
            ApkJunkListAdapterCleaner(activity, JunkScanResultActivity.viewModel, junkViewModel)

        // Defaults to checked when no value has been saved.
        binding.selectAllCB.isChecked =
            SharedPrefs.getBoolean(activity, apkJunkSelectValue, true)
        binding.selectAllCB.setOnCheckedChangeListener { compoundButton, isChecked ->
            lifecycleScope.launch {
                junkViewModel.updateIsSelectedByTitle(isChecked, "ApkJunk")
                SharedPrefs.setBoolean(activity, apkJunkSelectValue, isChecked)
                try {
                    for (x in 0 until JunkChildBeanClassCleaner.apkBeans.size) {
                        if (isChecked) {
                            if (!JunkScanResultActivity.viewModel.isItemInList(JunkChildBeanClassCleaner.apkBeans.get(x))) {
                                // Skips adding while no Room rows have been observed, for example
                                // if the box is ticked before the first emission.
                                if (mList.isNotEmpty()) {
                                    JunkScanResultActivity.viewModel.setJunkList(JunkChildBeanClassCleaner.apkBeans.get(x))
                                }
                            }
                        } else {
                            // Unticking removes each bean already present, and removeJunkItem
                            // matches beans by name.
                            if (JunkScanResultActivity.viewModel.isItemInList(JunkChildBeanClassCleaner.apkBeans.get(x))) {
                                JunkScanResultActivity.viewModel.removeJunkItem(JunkChildBeanClassCleaner.apkBeans.get(x))
                            }
                        }
                    }
                } catch (e: Exception) {

                }

            }

        }
        val allDataUsingName = junkViewModel.getAllDataUsingName("ApkJunk")

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        allDataUsingName.observe(viewLifecycleOwner) { junklist ->
            mList = junklist
            listAdapter.submitList(junklist)
        }

        binding.allJunkRV.layoutManager = GridLayoutManager(activity, 3)
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter = listAdapter

        // Shows the empty-state layout only if apkBeans is empty when the view is built; later
        // changes do not toggle it here.
        if (JunkChildBeanClassCleaner.apkBeans.size == 0) {
            binding.mainLCL.visibility = View.VISIBLE
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }

}
