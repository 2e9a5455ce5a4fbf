/*
 * Shows audio junk entries in a three-column grid and keeps a select-all checkbox in step with
 * them. The fragment gets its Activity in onAttach, and later steps rely on it. In onViewCreated
 * it builds a Room-backed view model and an adapter that also holds the shared scan-result view
 * model. A LiveData query for "AudioJunk" rows feeds both the adapter and mList. Toggling the
 * checkbox updates the rows' selected flag, saves the state in SharedPrefs and adds or removes
 * each audio bean in the shared junk list.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.AudioJunkListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioJunkFragmentCleaner : Fragment() {
    companion object {
        /**
         * This is the SharedPrefs key under which the select-all state is saved, and read back
         * when the view is created.
         */
        var audioSelectValue:String="audioSelectValue"
        var Audio_Junk_Fragment:Boolean = false
    }

    var isCheckboxChecked:Boolean = false

    lateinit var binding: FragmentCacheJunkBinding
    private lateinit var listAdapter: AudioJunkListAdapterCleaner
    lateinit var junkViewModel: RoomViewModelCleaner
    val TAG: String = "Audio_Junk_Fragment"

    // Renamed getter avoids clashing with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    lateinit var activity: Activity
    /**
     * Holds the latest list from the Room observer. It starts empty, so the select-all handler
     * adds nothing until the first emission arrives.
     */
    var mList:List<RoomDataClassCleaner> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTextTv.text = "Audio Fragment"
        junkViewModel = ViewModelProvider(this).get(RoomViewModelCleaner::class.java)

        listAdapter = AudioJunkListAdapterCleaner(
            activity,
            JunkScanResultActivity.viewModel,
            junkViewModel
        )

        // The stored audio list size is reset to 0 each time the view is created.
        SharedPrefs.setInt(activity, "Audio_JUNK_LIST_SIZE", 0)
        // The saved state is restored before the listener is attached below, so it does not
        // trigger the update logic.
        binding.selectAllCB.isChecked =
            SharedPrefs.getBoolean(activity, audioSelectValue, false)
        binding.selectAllCB.setOnCheckedChangeListener { _, isChecked ->
            CoroutineScope(Dispatchers.Main).launch {
                junkViewModel.updateIsSelectedByTitle(isChecked, "AudioJunk")

                isCheckboxChecked = true
                ConstantUtils.setFragmentCounter(2)

                Log.d(TAG, "onCreateView: IsChecked Value: $isChecked")

                SharedPrefs.setBoolean(activity, audioSelectValue, isChecked)

                try {
                    // For example, suppose there are three audio beans, one already in the shared
                    // list, and mList is non-empty. Checking adds the other two, and unchecking
                    // removes only the one present. The isItemInList checks keep duplicates out.
                    for (i in 0..<JunkChildBeanClassCleaner.audioBeans.size) {
                        if (isChecked) {
                            if (!JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.audioBeans[i]
                                ) && mList.isNotEmpty()
                            ) {
                                JunkScanResultActivity.viewModel.setJunkList(
                                    JunkChildBeanClassCleaner.audioBeans[i]
                                )
                            }
                        } else {
                            if (JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.audioBeans[i]
                                )
                            ) {
                                JunkScanResultActivity.viewModel.removeJunkItem(
                                    JunkChildBeanClassCleaner.audioBeans[i]
                                )

                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }

        var allDataUsingName: LiveData<List<RoomDataClassCleaner>> =
            junkViewModel.getAllDataUsingName("AudioJunk")
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Each emission replaces mList and resubmits the list to the adapter.
        allDataUsingName.observe(viewLifecycleOwner) { list ->
            Log.d(TAG, "onViewCreated: List Size: ${list.size}")
            mList = list
            listAdapter.submitList(list)
        }

        binding.allJunkRV.layoutManager = GridLayoutManager(activity, 3)
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter = listAdapter

        // This is checked once, from the static bean list rather than the observed Room rows, so
        // later list changes do not hide mainLCL again.
        if (JunkChildBeanClassCleaner.audioBeans.size == 0) {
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
