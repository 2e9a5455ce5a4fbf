/*
 * Lists download junk entries stored in Room, filtered by the title "DownloadJunk", in a
 * three-column grid, with a select-all checkbox. Android calls onAttach first and stores the host
 * activity, which onCreateView and onViewCreated then use for inflation, preferences and the
 * adapter. Toggling select-all writes the checkbox state to SharedPrefs and updates the selection
 * flag of the matching Room rows. It also adds or removes every entry of
 * JunkChildBeanClassCleaner.downloadCacheBeans in the selection list held by
 * JunkScanResultActivity.viewModel. A LiveData observer keeps mList and the adapter in step with
 * the database.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.DownloadListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownLoadJunkFragmentCleaner : Fragment() {
    private val TAG = "Download_Junk_Frag"
    lateinit var binding: FragmentCacheJunkBinding
    lateinit var junkViewModel: RoomViewModelCleaner
    /**
     * Replaced on every observer emission; the select-all handler adds items to the shared list
     * only when this holds at least one row.
     */
    var mList:List<RoomDataClassCleaner> = ArrayList()
    private lateinit var listAdapter: DownloadListAdapterCleaner
    /**
     * Assigned in onAttach only when the context is an Activity; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate: ")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView: ")
        // Inflates through the stored activity rather than the supplied inflater, so onAttach must
        // already have assigned it.
        binding = FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        binding.fragmentTextTv.text = "Download Junk Fragment"
        // ViewModelProvider(this) scopes the Room view model to this fragment, while the adapter
        // also gets the activity-wide selection view model.
        junkViewModel = ViewModelProvider(this)[RoomViewModelCleaner::class.java]
        listAdapter = DownloadListAdapterCleaner(activity, JunkScanResultActivity.viewModel, junkViewModel)

        //Select All Logic
        binding.selectAllCB.isChecked = SharedPrefs.getBoolean(
            activity, downloadSelectValue, false
        )
        // The saved state is applied before this listener is attached, so restoring it does not
        // fire the handler.
        binding.selectAllCB.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                // The value is unchanged, and a CompoundButton only notifies its listener when the
                // checked state changes, so this does not recurse.
                binding.selectAllCB.isChecked = isChecked
                // Stored under downloadSelectValue so that the next onViewCreated restores the
                // checkbox.
                SharedPrefs.setBoolean(activity, downloadSelectValue, isChecked)
                try {
                    Log.d(TAG, "onViewCreated selectAllCB");
                    CoroutineScope(Dispatchers.Main).launch {
                        // Changes the selection flag on the rows titled "DownloadJunk", which
                        // makes the Room LiveData below emit again.
                        junkViewModel.updateIsSelectedByTitle(
                            isChecked,"DownloadJunk"
                        )
                        val jsize = JunkChildBeanClassCleaner.downloadCacheBeans.size.toInt()
                        for (i in 0 until jsize) {
                            if (isChecked) {
                                // The isItemInList check keeps duplicates out, so toggling on
                                // twice adds each bean once; nothing is added while mList is
                                // empty.
                                if (!JunkScanResultActivity.viewModel.isItemInList(
                                        JunkChildBeanClassCleaner.downloadCacheBeans.get(
                                            i
                                        )
                                    ) && !mList.isEmpty()
                                ) {
                                    JunkScanResultActivity.viewModel.setJunkList(
                                        JunkChildBeanClassCleaner.downloadCacheBeans.get(
                                            i
                                        )
                                    )
                                }
                            } else {
                                // The mirror case removes only beans already present; for example,
                                // unchecking with 3 beans of which 2 are selected removes those 2.
                                if (JunkScanResultActivity.viewModel.isItemInList(
                                        JunkChildBeanClassCleaner.downloadCacheBeans.get(
                                            i
                                        )
                                    )
                                ) {
                                    JunkScanResultActivity.viewModel.removeJunkItem(
                                        JunkChildBeanClassCleaner.downloadCacheBeans.get(
                                            i
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }

        //Show Data in RecyclerView
        junkViewModel.getAllDataUsingName("DownloadJunk").distinctUntilChanged().observe(viewLifecycleOwner, object : Observer<List<RoomDataClassCleaner>>{
            // distinctUntilChanged drops emissions equal to the previous list, so only real
            // changes reach submitList.
            override fun onChanged(data: List<RoomDataClassCleaner>) {
                mList = data
                listAdapter.submitList(data)
                Log.d(TAG, "onViewCreated: List Size: ${data.size}")
            }
        })
        binding.allJunkRV.layoutManager = GridLayoutManager(activity, 3)
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter =listAdapter

        // Shows the empty-state layout when there are no download beans; nothing here hides it
        // again.
        if (JunkChildBeanClassCleaner.downloadCacheBeans.size==0){
            binding.mainLCL.visibility= View.VISIBLE
        }


    }

    companion object {
        /**
         * SharedPrefs key shared by the restore step and the select-all handler.
         */
        var downloadSelectValue = "downloadSelectValue"
        var Download_Junk_Fragment = false

    }
    fun getTAG():String{
        return TAG;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }
}
