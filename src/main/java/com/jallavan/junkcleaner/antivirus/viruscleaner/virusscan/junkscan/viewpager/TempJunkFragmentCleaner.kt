/*
 * Shows the temp-junk rows stored in Room in a three-column grid, and lets the user select or
 * clear all of them with one checkbox. Rows come from a fragment-scoped RoomViewModelCleaner
 * filtered by the "TempJunk" title. Checkbox changes are saved in SharedPrefs and written to each
 * row's selection flag. They also add or remove the beans in JunkChildBeanClassCleaner.tmpBeans
 * from the junk list held by JunkScanResultActivity.viewModel. The host Activity must be attached
 * before the view is built, because onCreateView and onViewCreated both use it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.TempJunkListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.launch

class TempJunkFragmentCleaner : Fragment() {
    val TAG = "Temp_Junk_Fragment"
    lateinit var binding: FragmentCacheJunkBinding
    lateinit var listAdapter: TempJunkListAdapterCleaner
    /**
     * Holds the latest list from the observer, so it is empty until the first emission.
     */
    var mList: List<RoomDataClassCleaner> = ArrayList()
    /**
     * Set only in onAttach, and only when the context is an Activity; reading it before that
     * throws.
     */
    lateinit var activity: Activity
    lateinit var junkViewModel: RoomViewModelCleaner

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity), container, false)

        return binding.root
    }

    @SuppressLint("RtlHardcoded", "SetTextI18n", "FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTextTv.text = "Temp Junk Fragment"
        // Scoped to this fragment, unlike JunkScanResultActivity.viewModel, and the adapter
        // receives both.
        junkViewModel = ViewModelProvider(this).get(RoomViewModelCleaner::class.java)
        listAdapter = TempJunkListAdapterCleaner(
            activity,
            junkViewModel,
            JunkScanResultActivity.viewModel,viewLifecycleOwner
        )


        // The stored size is reset to 0 every time the view is created.
        SharedPrefs.setInt(activity,"TEMP_JUNK_LIST_SIZE",0)
        // Defaults to true, so on a first visit the checkbox starts checked.
        binding.selectAllCB.isChecked = SharedPrefs.getBoolean(activity, tempSelectValue, true)

        // Each toggle saves the state, sets the flag on every "TempJunk" row, then syncs tmpBeans
        // with the shared list.
        binding.selectAllCB.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                SharedPrefs.setBoolean(activity, tempSelectValue, isChecked)
                try {
                    junkViewModel.updateIsSelectedByTitle(isChecked, "TempJunk")


                    // Checking adds only beans not already in the list, which prevents duplicates.
                    // Unchecking removes only beans that are present.
                    for (i in 0 until JunkChildBeanClassCleaner.tmpBeans.size) {
                        if (isChecked) {
                            if (!JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.tmpBeans[i]
                                )
                            ) {
                                // If the observer has not emitted yet, or emitted zero rows,
                                // checking adds nothing to the shared list.
                                if (mList.isNotEmpty()) {
                                    JunkScanResultActivity.viewModel.setJunkList(
                                        JunkChildBeanClassCleaner.tmpBeans[i]
                                    )
                                }

                            }
                        } else {
                            if (JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.tmpBeans[i]
                                )
                            ) {
                                JunkScanResultActivity.viewModel.removeJunkItem(JunkChildBeanClassCleaner.tmpBeans[i])
                            }
                        }

                    }


                } catch (e: Exception) {
                    // exception caught
                }

            }
        }
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each emission
        // replaces the adapter contents and mList.
        junkViewModel.getAllDataUsingName("TempJunk").observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            mList = it
            Log.d(TAG, "onViewCreated: List Size: ${it.size}")

        }




        binding.allJunkRV.apply {
            layoutManager = GridLayoutManager(
                activity,
                3,
            )
        }
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter = listAdapter

        // The empty-state layout depends on tmpBeans, not on the Room list, and is checked only
        // once here.
        if (JunkChildBeanClassCleaner.tmpBeans.size==0){
            binding.mainLCL.visibility = View.VISIBLE
        }


    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }

    companion object {
        /**
         * Key under which the select-all state is saved.
         */
        val tempSelectValue = "tempSelectValue"
        var Temp_Junk_Fragment = false

    }
}
