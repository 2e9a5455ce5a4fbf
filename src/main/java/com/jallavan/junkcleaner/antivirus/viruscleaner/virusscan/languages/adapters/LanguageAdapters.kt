/*
 * Shows the language choices in a RecyclerView, one row per LanguagesModel with a Glide-loaded
 * flag and a name. A row gets a tick when its name equals the string stored under
 * "languageSelectedName" in SharedPreferenceObj. Tapping a row hands its name, code and position
 * to the LanguageInterfaces callback, then redraws every row so the ticks are recomputed from
 * whatever is stored by then.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.interfaces.LanguageInterfaces
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.models.LanguagesModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj

class LanguageAdapters(
    private val activity: Activity,
    private var mainList: ArrayList<LanguagesModel>,
    private val languagesCallBack: LanguageInterfaces
) : RecyclerView.Adapter<LanguageAdapters.ViewHolder>() {

    /**
     * Re-read from preferences on every bind, so it only ever holds the value seen by the most
     * recently bound row.
     */
    private var savedName: String = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val languageFlagIV: ImageView = itemView.findViewById(R.id.languageFlagIV)
        private val languageName: TextView = itemView.findViewById(R.id.languageNameTV)
        val languageTickIV: ImageView = itemView.findViewById(R.id.languageTickIV)

        fun bind(md: LanguagesModel, position: Int) {
            Glide.with(activity).load(md.flag).into(languageFlagIV)
            languageName.text = md.languageName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.languages_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mainList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val md = mainList[position]

        // Read on every bind rather than once, so a name written by the callback shows up after
        // the refresh below.
        savedName = SharedPreferenceObj.getString(activity, "languageSelectedName")

        holder.bind(md, position)
        holder.itemView.setOnClickListener {
            // position is the one captured when this row was bound.
            languagesCallBack.languageItem(md.languageName, md.languageCode, position)
            // Every row is refreshed because the row that was ticked before can be anywhere in the
            // list.
            notifyDataSetChanged()
        }

        // Rows are matched by display name, not by languageCode, so the stored value must use the
        // same spelling as LanguageList.
        if (savedName == md.languageName){
            holder.languageTickIV.visibility = View.VISIBLE
        }else{
            // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether or
            // not a row is ticked.
            holder.languageTickIV.visibility = View.INVISIBLE
        }
    }

    fun updateData(newList: List<LanguagesModel>) {
        // Callers must pass an actual ArrayList, or the cast throws ClassCastException.
        mainList = newList as ArrayList<LanguagesModel>
        notifyDataSetChanged()
    }
}
