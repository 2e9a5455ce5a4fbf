/*
 * Shows junk categories from a JunkDataModel list, binding each row through data binding and
 * styling it from the view model's selectedPosition LiveData. Each holder subscribes once, and
 * when the selected value changes every observing row compares it with its own adapter position
 * and switches background and text colours. Row taps go to the click interface with the position
 * captured at bind time.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemLayoutUcBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.interfaces.JunkItemInterfaceCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkDataModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner

class JunkSelectionAdapterCleaner(
    private val activity: Activity,
    private val mainList: ArrayList<JunkDataModel>,
    private val vm: VirusMainViewModelCleaner,
    private val lifecycleOwner: LifecycleOwner,
    private val clickItemInterface: JunkItemInterfaceCleaner
) : RecyclerView.Adapter<JunkSelectionAdapterCleaner.ViewHolder>() {
    val TAG = "Recycler_View_Adapter"
    /**
     * Overwritten by each onCreateViewHolder call; each holder keeps its own binding.
     */
    lateinit var binding: ItemLayoutUcBinding
    var mPosition = 0
    /**
     * Refers to whichever holder was bound last.
     */
    lateinit var mainViewHolder: ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemLayoutUcBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mainList[position], vm, lifecycleOwner)
        mainViewHolder = holder
        holder.itemView.setOnClickListener {
            clickItemInterface.getItemPosition(position)
        }
    }


    override fun getItemCount(): Int = mainList.size


    inner class ViewHolder(val binding: ItemLayoutUcBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stops a second observer being registered when the holder is rebound, which would stack
         * callbacks on the same LiveData.
         */
        private var observing = false
        fun bind(item: JunkDataModel, vm: VirusMainViewModelCleaner, lifecycleOwner: LifecycleOwner) {
            binding.item = item
            if (observing) {
                binding.executePendingBindings()
                return
            }
            observing = true

            // The observer lives as long as lifecycleOwner. A null value or any other position
            // takes the else branch: for example, selectedPosition 2 gives row 2 white text, and
            // every other row gets blue_2 and gray_1 text.
            vm.selectedPosition.observe(lifecycleOwner) { integer ->
                if (integer != null && integer == adapterPosition) {
                    binding.mainLL.setBackgroundResource(R.drawable.un_selected_item_bg_cleaner)
                    binding.textViewTitle.setTextColor(Color.WHITE)
                    binding.tvSize.setTextColor(Color.WHITE)
                } else {

                    binding.mainLL.setBackgroundResource(R.drawable.selected_item_bg_cleaner)
                    binding.textViewTitle.setTextColor(activity.resources.getColor(R.color.blue_2))
                    binding.tvSize.setTextColor(activity.resources.getColor(R.color.gray_1))
                }

            }

            binding.executePendingBindings()
        }

    }




    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is reused only at the position it was
        // created for, which keeps the captured position and the one-time observer consistent.
        return position
    }
}
