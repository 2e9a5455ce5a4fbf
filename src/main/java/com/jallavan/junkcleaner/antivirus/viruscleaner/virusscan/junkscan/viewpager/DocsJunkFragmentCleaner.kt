/*
 * Shows the stored document junk rows in a three-column grid and lets one checkbox select or clear
 * them all. onAttach keeps the host activity, which inflation, preferences and the adapter all use
 * afterwards. onViewCreated restores the checkbox from preferences before wiring it. A change then
 * rewrites the isSelect column of every DocsJunk row, saves the new state, and adds or removes
 * each docBeans item in the shared selection list. The observed rows keep mList and the adapter
 * current.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentCacheJunkBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanResultActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.db.RoomDataClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.DocsJunkListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.launch

/**
 * Tab that lists Room rows titled "DocsJunk" and keeps its select-all checkbox in step with the
 * shared junk list in JunkScanResultActivity.viewModel.
 */
class DocsJunkFragmentCleaner : Fragment() {
    companion object {
        /**
         * Preference key for the select-all state, so the box comes back as the user left it when
         * the tab is rebuilt.
         */
        var docsSelectValue: String = "docsSelectValue"
        var Docs_Junk_Fragment: Boolean = false
    }

    lateinit var binding: FragmentCacheJunkBinding
    private lateinit var listAdapter: DocsJunkListAdapterCleaner
    lateinit var junkViewModel: RoomViewModelCleaner
    val TAG: String = "Docs_Junk_Fragment"

    /**
     * Set only in onAttach and only when the context is an Activity; onCreateView and
     * onViewCreated read it, so they must run after onAttach.
     */
    lateinit var activity: Activity
    /**
     * Latest rows from the observer; it starts empty, so checking select-all before the first
     * emission adds nothing to the shared list.
     */
    var mList: List<RoomDataClassCleaner> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Uses the activity stored in onAttach, which runs before onCreateView.
        binding = FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTextTv.text = "Docs Junk Fragment"
        junkViewModel = ViewModelProvider(this)[RoomViewModelCleaner::class.java]

        listAdapter = DocsJunkListAdapterCleaner(
            activity,
            JunkScanResultActivity.viewModel,
            junkViewModel
        )

        SharedPrefs.setInt(activity, "Docs_JUNK_LIST_SIZE", 0)
        // Restored before the listener is attached, so restoring it does not rewrite the rows.
        binding.selectAllCB.isChecked =
            SharedPrefs.getBoolean(activity, docsSelectValue, false)
        // lifecycleScope runs this on the main thread; updateIsSelectedByTitle suspends while the
        // rows are updated on IO, so the preference and shared-list changes follow the database
        // write.
        binding.selectAllCB.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                junkViewModel.updateIsSelectedByTitle(isChecked, "DocsJunk")
                SharedPrefs.setBoolean(activity, docsSelectValue, isChecked)
                // An exception ends the loop at once; the items handled before it stay added or
                // removed.
                try {
                    for (i in 0 until JunkChildBeanClassCleaner.docBeans.size) {
                        if (isChecked) {
                            // Adds a bean only if it is not already listed, so checking twice does
                            // not add duplicates.
                            if (!JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.docBeans[i]
                                ) && mList.isNotEmpty()
                            ) {
                                JunkScanResultActivity.viewModel.setJunkList(
                                    JunkChildBeanClassCleaner.docBeans[i]
                                )
                            }
                        } else {
                            // Unchecking removes only beans that are present, leaving the rest of
                            // the shared list as it is.
                            if (JunkScanResultActivity.viewModel.isItemInList(
                                    JunkChildBeanClassCleaner.docBeans[i]
                                )
                            ) {
                                JunkScanResultActivity.viewModel.removeJunkItem(
                                    JunkChildBeanClassCleaner.docBeans[i]
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        junkViewModel.getAllDataUsingName("DocsJunk").observe(viewLifecycleOwner) { list ->
            Log.d(TAG, "onViewCreated: List Size: ${list.size}")
            // Kept for the select-all handler's non-empty check.
            mList = list
            listAdapter.submitList(list)
        }

        binding.allJunkRV.layoutManager = GridLayoutManager(activity, 3)
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter = listAdapter

        // The empty view follows the scan's docBeans, not the Room rows; it is only made visible
        // here and never hidden again.
        if (JunkChildBeanClassCleaner.docBeans.size == 0) {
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
