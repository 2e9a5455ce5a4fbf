/*
 * Runs the language picker screen: a RecyclerView shows every language sorted by name, and a
 * search box narrows it by a case-insensitive substring match. Tapping a row stores the choice in
 * preferences and in the three m-fields, but nothing is applied yet. The done and next buttons
 * then save the selection, switch the app locale and open either the junk scan screen (when
 * started with fromSplash) or MainActivity. The back and up buttons go to MainActivity without
 * applying the choice. onCreate loads the stored code and name before initViews, so the field
 * defaults only last until those reads.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads.AdManagerNativeAd
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityLanguageBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.adapters.LanguageAdapters
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.interfaces.LanguageInterfaces
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.models.LanguageList
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.models.LanguagesModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CustomItemAnimator
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import java.util.Locale

class LanguageActivity : BaseActivity() {

    private lateinit var adapter: LanguageAdapters
    /**
     * Stays 0 until a row is tapped, because it is not read back from preferences, so pressing
     * done without a tap saves position 0.
     */
    private var mLanguagePosition: Int = 0
    private var mLanguageCode: String = "en"
    private var mLanguageName: String = "English"
    /**
     * Kept in its original order; both initViews and each search keystroke sort their own copy of
     * it.
     */
    val languageList = LanguageList.getMainList()
    private val binding by lazy {
        ActivityLanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadAd()
        mLanguageCode = SharedPreferenceObj.getString(this, "languageCode")
        mLanguageName = SharedPreferenceObj.getString(this, "languageName")

        initViews()
        searchList()
        setToolbar()
        setFirstTimeValue()
        onBackPressedCallBack()
        CommonUtils.setFireBaseEvents(this, "Language_Activity_Started")

        binding.mainTB.setNavigationIconColor(ContextCompat.getColor(this, R.color.white))

    }

    private fun initViews() {
        // The sort key is the lowercased name, the same key the search uses, so a position means
        // the same thing in both lists.
        val sortedList = languageList.sortedBy { it.languageName.lowercase(Locale.getDefault()) }
        adapter = LanguageAdapters(
            this,
            ArrayList(sortedList),
            object : LanguageInterfaces {
                override fun languageItem(languageName: String, languageCode: String, position: Int) {
                    // The name is written under two keys here, and each value is then read back
                    // into the fields.
                    SharedPreferenceObj.setString(this@LanguageActivity, languageName, "languageSelectedName")
                    SharedPreferenceObj.setString(this@LanguageActivity, languageCode, "languageCode")
                    SharedPreferenceObj.setString(this@LanguageActivity, languageName, "languageName")
                    mLanguageCode = SharedPreferenceObj.getString(this@LanguageActivity, "languageCode")
                    mLanguageName = SharedPreferenceObj.getString(this@LanguageActivity, "languageName")
                    // Looks the row up by code in the full sorted list and ignores the adapter
                    // position, which counts only the visible rows. With two rows shown, tapping
                    // the second gives position 1, but this finds its index in the whole list. The
                    // result is -1 if the code is missing.
                    mLanguagePosition = sortedList.indexOfFirst { it.languageCode == languageCode }

                }
            })
        binding.languageRV.layoutManager = LinearLayoutManager(this)
        binding.languageRV.adapter = adapter
        // Scrolls to the position saved by the last done press in moveToNextScreenFromDoneBtn.
        binding.languageRV.smoothScrollToPosition(
            SharedPreferenceObj.getInt(
                this, "languageSelectedPosition", 0
            )
        )
        val itemAnimator = CustomItemAnimator()
        binding.languageRV.itemAnimator = itemAnimator

        // Shows the current default language named in that same locale; for example, "fr" under a
        // French default gives "français".
        binding.languageCodeTV.text = getLanguageName(Locale.getDefault().language)

        binding.translationDoneIV.setOnClickListener {
            moveToNextScreenFromDoneBtn()
        }

        binding.nextIV.setOnClickListener {
            moveToNextScreenFromDoneBtn()
        }

    }

    /**
     * Preferences are written and setLocale runs before the next activity starts, so that activity
     * loads its resources in the new language. The splash branch does not call finish, so this
     * screen stays in the back stack.
     */
    private fun moveToNextScreenFromDoneBtn(){
        CommonUtils.setFireBaseEvents(this, "Language_To_Main_Screen")
        SharedPreferenceObj.setString(this, mLanguageName, "languageSelectedName")
        SharedPreferenceObj.setInt(this, "languageSelectedPosition", mLanguagePosition)
        SharedPreferenceObj.setString(this, mLanguageCode, "languageSelectedCode")
        setLocale(mLanguageCode)
        if(intent.getBooleanExtra("fromSplash", false)){
            SharedPrefs.setBoolean(this, "fromLanguageAct", true)
            startActivity(Intent(this, JunkScanAnimationActivity::class.java))
        }else{
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

    }
    private fun searchList() {
        with(binding) {
            searchETV.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    searchETV.isCursorVisible = true
                }

                // An empty query matches every name, since contains("") is true, so clearing the
                // box brings back the full sorted list.
                override fun onTextChanged(newText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    newText?.let {
                        filterList(languageList.sortedBy { l -> l.languageName.lowercase(Locale.getDefault()) }, it.toString())
                    }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })
        }
    }

    /**
     * The match is case-insensitive; for example, "ENG" matches "English".
     */
    fun filterList(originalList: List<LanguagesModel>, query: String) {
        val filteredList =
            originalList.filter { it.languageName.lowercase().contains(query.lowercase()) }
        adapter.updateData(filteredList)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.mainTB)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The up button leaves without saving or applying the selection, the same as moveToNextScreen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            moveToNextScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sets both the JVM default locale and the resource configuration. That configuration is a new
     * Configuration object that sets only the locale. The code is written again under
     * languageCode, and the layout direction is forced to left-to-right whatever the language.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        SharedPreferenceObj.setString(this, language, "languageCode")
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun getLanguageName(languageCode: String): String {
        val locale = Locale(languageCode)
        val languageName = locale.getDisplayLanguage(Locale.getDefault())
        return languageName
    }

    /**
     * The flag defaults to true, so the first visit flips it to false and later visits leave it
     * unchanged.
     */
    private fun setFirstTimeValue() {
        if (SharedPreferenceObj.getBoolean(this, "firstTimeAfterInstall", true)) {
            SharedPreferenceObj.setBoolean(this, false, "firstTimeAfterInstall")
        }
    }

    private fun onBackPressedCallBack() {
        // The callback is registered against this activity's lifecycle, so back acts like up: it
        // opens MainActivity and closes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveToNextScreen()
            }
        })
    }

    private fun moveToNextScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * mutate keeps the tint from reaching other drawables that share the icon's state. Nothing
     * happens when there is no navigation icon.
     */
    private fun Toolbar.setNavigationIconColor(color: Int) = navigationIcon?.mutate()?.let {
        it.setTint(color)
        navigationIcon = it
    }

    /**
     * The native ad, using the layout without media, loads into nativeAdFL only when
     * AdConstantsClass.isAdAvailable returns true.
     */
    private fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerNativeAd.showNativeAdvanceAd(
                this,
                binding.nativeAdFL,
                binding.shimmerNativeViewContainer,
                binding.mainNativeShimmerCV,
                R.layout.native_ad_without_media
            )
        }
    }
}
