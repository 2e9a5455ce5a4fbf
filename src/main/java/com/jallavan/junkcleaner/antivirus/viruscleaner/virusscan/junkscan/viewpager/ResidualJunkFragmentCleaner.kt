/*
 * Shows the residual junk found by a scan as a three-column grid fed by a Room-backed view model,
 * plus a select-all checkbox. The checkbox saves its state in SharedPrefs, marks every
 * "ResidualJunk" row selected or unselected in the database, and adds or removes each residual
 * bean in the activity-level selection list of JunkScanResultActivity. onAttach must run first,
 * because it stores the Activity that onCreateView and onViewCreated use. The LiveData observer
 * keeps mList current, and mList decides whether select-all can add anything.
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
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.adapters.ResidualJunkListAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.launch

class ResidualJunkFragmentCleaner : Fragment() {
    // adapter for the residual junk RecyclerView
    private lateinit var listAdapter: ResidualJunkListAdapterCleaner
    val TAG = "Residual_Junk_Frag"
    /**
     * Holds the latest rows from the observer. It starts empty, and while it is empty, checking
     * select-all adds nothing to the shared list.
     */
    var mList: List<RoomDataClassCleaner> = ArrayList()

    /**
     * Set in onAttach only when the host context is an Activity; onCreateView and onViewCreated
     * read it and throw an uninitialized-property error otherwise.
     */
    lateinit var activity: Activity
    lateinit var binding: FragmentCacheJunkBinding
    lateinit var junkViewModel: RoomViewModelCleaner

    companion object {
        /**
         * SharedPrefs key for the select-all state, read back to restore the checkbox.
         */
        var residualSelectValue = "residualSelectValue"
        var Residual_Junk_Fragment = false

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCacheJunkBinding.inflate(LayoutInflater.from(activity),container,false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentTextTv.text = "Residual Junk Fragment"

        // Scoped to this fragment, so each fragment instance gets its own view model.
        junkViewModel = ViewModelProvider(this)[RoomViewModelCleaner::class.java]
        // The adapter gets both the shared activity-level selection list and this fragment's Room
        // view model.
        listAdapter = ResidualJunkListAdapterCleaner(activity, JunkScanResultActivity.viewModel, junkViewModel)


        // Resets the stored list size to zero each time the view is created.
        SharedPrefs.setInt(activity,"Residual_JUNK_LIST_SIZE",0)

        // Restoring the checked state before the listener is attached keeps the restore from
        // triggering the database and list updates.
        binding.selectAllCB.isChecked = SharedPrefs.getBoolean(activity, residualSelectValue, false)
        binding.selectAllCB.setOnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                SharedPrefs.setBoolean(activity, residualSelectValue, isChecked)

                try{
                    // Updates the database first, then mirrors the change in the activity's
                    // selection list below.
                    junkViewModel.updateIsSelectedByTitle(isChecked, "ResidualJunk")
                    val size = JunkChildBeanClassCleaner.residualBeans.size

                    // Walks every residual bean, and the isItemInList checks prevent duplicate
                    // adds and skip removing absent items. For example, with 3 beans of which 1 is
                    // already listed, checking adds only the other 2.
                    for (i in 0 ..< size) {

                        if (isChecked) {
                            // add item into viewModel List
                            if (!JunkScanResultActivity.viewModel.isItemInList(JunkChildBeanClassCleaner.residualBeans[i])) {
                                if (mList.isNotEmpty()) {
                                    JunkScanResultActivity.viewModel.setJunkList(JunkChildBeanClassCleaner.residualBeans[i])
                                }
                            }


                        } else {
                            // remove item from viewModel List
                            if (JunkScanResultActivity.viewModel.isItemInList(JunkChildBeanClassCleaner.residualBeans[i])) {
                                JunkScanResultActivity.viewModel.removeJunkItem(JunkChildBeanClassCleaner.residualBeans[i])
                            }
                        }
                    }
                }catch (e: Exception){}
            }
        }


        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces both mList and the adapter contents.
        junkViewModel.getAllDataUsingName("ResidualJunk").observe(viewLifecycleOwner) {
            mList = it
            listAdapter.submitList(it)
        }

        binding.allJunkRV.layoutManager = GridLayoutManager(activity, 3)
        binding.allJunkRV.setHasFixedSize(true)
        binding.allJunkRV.adapter = listAdapter

        // show the empty-state layout when no residual junk was found
        if(JunkChildBeanClassCleaner.residualBeans.size == 0){
            // Depends on the static bean list rather than mList, and nothing here hides this
            // layout again once shown.
            binding.mainLCL.visibility = View.VISIBLE
        }

    }


}
