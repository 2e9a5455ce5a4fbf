/*
 * Shows the result of a junk scan as a horizontal strip of category rows above a pager of category
 * fragments, and drives cleaning from one button. The strip and the pager use the same category
 * order. A tap on a row sets the pager page, and each page change comes back through
 * scrollToPosition, which moves the strip, stores the index in prefs and pushes it to the shared
 * view model. A LiveData of selected junk keeps the clean button's label and click action current.
 * Clicking can open a full-screen dialog that waits six seconds, may show an interstitial ad, then
 * opens the features list and finishes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityJunkScanResultBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DeleteFilesDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter.JunkSelectionAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter.ViewPagerAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.interfaces.JunkItemInterfaceCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.JunkDataModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.model.SizeUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.JunkChildBeanClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.RoomViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewmodels.VirusMainViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.ApkJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.AudioJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.DocsJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.DownLoadJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.ResidualJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.viewpager.TempJunkFragmentCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JunkScanResultActivity : BaseActivity() {
    private val binding: ActivityJunkScanResultBinding by lazy {
        ActivityJunkScanResultBinding.inflate(layoutInflater)
    }
    val TAG = "JunksScanActivityTag"
    private val fragmentList = mutableListOf<Fragment>()
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Rows for the category strip, in the same order as the pager's pages; filled once in onCreate
     * and passed to the strip adapter as this same list object.
     */
    private val mainList = ArrayList<JunkDataModel>()
    private lateinit var itemAdapter: JunkSelectionAdapterCleaner
    lateinit var junkViewModel: RoomViewModelCleaner
    /**
     * Holds the delayed navigation started by deleteItemAndFile, so that the dialog's cancel
     * listener and onDestroy can stop it before its wait ends.
     */
    private var cleaningJob: Job? = null

    companion object {
        /**
         * Static flag that is true while this screen is created or resumed, and false after
         * onPause, onDestroy or a clean click; other classes can read it through the companion.
         */
        var isJunkScanResultFragment: Boolean = false
        /**
         * Assigned in every onCreate, so it refers to the view model of the most recently created
         * instance; reading it before any onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var viewModel: VirusMainViewModelCleaner
    }

    private lateinit var adapter: ViewPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        CommonUtils.setFireBaseEvents(
            this@JunkScanResultActivity, "Junk_Scan_Result_Activity"
        )
        addChildFragments()
        isJunkScanResultFragment = true
        // Both view models must exist before updateCleanCacheSize and the strip adapter below use
        // them.
        junkViewModel = ViewModelProvider(this)[RoomViewModelCleaner::class.java]
        viewModel = ViewModelProvider(this)[VirusMainViewModelCleaner::class.java]
        // These static fragment flags are set before the pager creates any of the category
        // fragments.
        TempJunkFragmentCleaner.Temp_Junk_Fragment = true
        DownLoadJunkFragmentCleaner.Download_Junk_Fragment = true
        AudioJunkFragmentCleaner.Audio_Junk_Fragment = true
        ApkJunkFragmentCleaner.APK_Junk_Fragment = true
        ResidualJunkFragmentCleaner.Residual_Junk_Fragment = true
        DocsJunkFragmentCleaner.Docs_Junk_Fragment = true

        // Starts observing selected junk; the observer runs again on every change and re-labels
        // the button each time.
        updateCleanCacheSize()
        // Each getter reads a fixed index of junkMotherBeans. If that list is shorter, the
        // exception stops filling at the first missing index, and the rows already added stay in
        // the strip.
        try {
            mainList.add(JunkDataModel(getString(R.string.tmp_junk), getTempJunkSize()))
            mainList.add(JunkDataModel(getString(R.string.lbl_download_junk), getDownloadJunkSize()))
            mainList.add(JunkDataModel(getString(R.string.audio), getAudioJunkSize()))
            mainList.add(JunkDataModel(getString(R.string.residual_junk), getResidualJunkSize()))
            mainList.add(JunkDataModel(getString(R.string.apk_junk), getApkJunkSize()))
            mainList.add(JunkDataModel(getString(R.string.doc), getDocJunkSize()))

        } catch (e: Exception) {

        }
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // A row tap sets currentItem, which fires onPageSelected and so reaches scrollToPosition,
        // keeping strip and pager in step.
        val junkItemInterfaceCleaner = object : JunkItemInterfaceCleaner {
            override fun getItemPosition(position: Int) {
                binding.viewPager.currentItem = position
            }
        }
        itemAdapter = JunkSelectionAdapterCleaner(
            this@JunkScanResultActivity, mainList, viewModel, this@JunkScanResultActivity,junkItemInterfaceCleaner
        )
        binding.recyclerView.adapter = itemAdapter
        setUpTutorialViewPager()
binding.imgBack.setOnClickListener {
    onBackPressed()
}

// The callback is registered with this activity as owner, so it is removed when the activity is
// destroyed.
backPressed()
    }

     /**
      * Records the selected page in SharedPrefs and in the view model, then brings the matching
      * strip row into view and redraws the strip.
      */
     fun scrollToPosition(pos: Int, size: Int) {
        SharedPrefs.setInt(this@JunkScanResultActivity,"FRAGMENT_SELECTED_POSITION",pos)
         viewModel.updateSelectedPositionValue(pos)
        // Index 1 jumps instantly. Any other index up to size - 1 snaps smoothly: for example pos
        // 3 with size 6 passes 3 <= 5. A larger index only updates the prefs and the view model.
        if(pos == 1){
            binding.recyclerView.scrollToPosition(pos)

        } else if (pos <= size - 1) {
            // Reads back, with default 0, the value stored under the same key at the start of this
            // method.
            binding.recyclerView.smoothSnapToPosition(SharedPrefs.getInt(this@JunkScanResultActivity,"FRAGMENT_SELECTED_POSITION",0))
        }




           // Rebinds every row so that the adapter can redraw after the selection changes.
           itemAdapter.notifyDataSetChanged()

    }

    /**
     * Pages follow the order of mainList (temp, download, audio, residual, apk, docs), so a page
     * index and a strip index name the same category.
     */
    private fun setUpTutorialViewPager() {
        val list = arrayListOf<Fragment>(
            TempJunkFragmentCleaner(),
            DownLoadJunkFragmentCleaner(),
            AudioJunkFragmentCleaner(),
            ResidualJunkFragmentCleaner(),
            ApkJunkFragmentCleaner(),
            DocsJunkFragmentCleaner()
        )
        adapter = ViewPagerAdapter(list, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Fires both for swipes and for currentItem set by a strip tap.
            override fun onPageSelected(position: Int) {
                scrollToPosition(position, adapter.itemCount)

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    /**
     * Smoothly scrolls this RecyclerView so that the target item lines up with the chosen edge. By
     * default SNAP_TO_START aligns the item's start with the list's start, whatever the
     * orientation.
     */
    private fun RecyclerView.smoothSnapToPosition(
        position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {

        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        // Inside this extension, layoutManager resolves to the RecyclerView's own property, not
        // the activity field; nothing happens if it is null.
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Observes the selected junk from the Room view model. On each emission it sums the item
     * sizes, writes the total onto the clean button and replaces the button's click action.
     */
    private fun updateCleanCacheSize() {
        val data = junkViewModel.getSelectedJunkData(true)
        data.observe(this) { list ->
            var sumOfAll: Long = 0
            if (list.isNotEmpty()) {
                for (item in list) {
                    // Sizes are summed as bytes and must be non-null. For example, 2048 + 1024
                    // gives 3072, which getFileSize shows as "3 KB".
                    sumOfAll += item.junkListSize!!
                }
            }
            Log.d(TAG, "updateCleanCacheSize: sum: " + getFileSize(sumOfAll))

            try {
                binding.cleanCacheBtn.text = resources.getString(R.string.clean)+": " + getFileSize(sumOfAll)

                // A fresh listener is set on each emission, so a click always uses the list and
                // sum captured from the latest emission.
                binding.cleanCacheBtn.setOnClickListener {
                    Log.d(TAG, "updateCleanCacheSize: Button Text: "+binding.cleanCacheBtn.text.trim())
                    isJunkScanResultFragment = false
                    //Sum of all the selected junks is greater than 0

                    if (sumOfAll>0){
                        UtilsCleaner.showDeletedItemDialogue(this@JunkScanResultActivity,
                            junkViewModel, list
                        )
                    }
                    else{
                        try {
                            deleteItemAndFile()
                        } catch (e: Exception) {}
                    }



                }
                // After the listener, which makes the button clickable again.
                if (list.isEmpty()) {
                    binding.cleanCacheBtn.isClickable = false
                }




            } catch (e: Exception) {

            }

        }
    }

    /**
     * Shows a full-screen transparent dialog and starts loading an ad. After six seconds it opens
     * AllFeaturesListActivity, through an interstitial when one is ready, then finishes this
     * screen.
     */
    private fun deleteItemAndFile() {
        val bindDialog = DeleteFilesDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this@JunkScanResultActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(bindDialog.getRoot())
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // MATCH_PARENT in both directions makes the dialog cover the whole screen.
        val window: Window = dialog.window!!
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //if ads are available, load an interstitial ad while the dialog box is open
        loadAd()
        //delay of 6 seconds
        cleaningJob = CoroutineScope(Dispatchers.IO).launch {
            // The coroutine runs in its own scope, not one bound to the activity, so only the
            // cancel listener below and onDestroy stop it.
            delay(6000)
            // Starting the activity and dismissing the dialog must happen on the main thread.
            withContext(Dispatchers.Main) {
                val bundle = Bundle()
                bundle.putBoolean("IS_JUNK_CLEANER_ACTIVE", true)
                val intent = Intent(this@JunkScanResultActivity, AllFeaturesListActivity::class.java)
                intent.putExtra("IS_JUNK_CLEANER_ACTIVE",true)
                //check if ads are available and an interstitial ad is loaded, then show it
                if (AdConstantsClass.isAdAvailable(this@JunkScanResultActivity)&& AdManagerClass.zInterstitialAdInAdvance != null) {


                        // Navigation waits for the ad callback and ignores the boolean it reports,
                        // so the screen stays until the ad flow ends.
                        AdManagerClass.showInterstitialAd(this@JunkScanResultActivity, object :
                            AdCallBacks {
                            override fun getAdCallBacks(adCallBack: Boolean) {
                                startActivity(intent)
                                finish()
                                dialog.dismiss()
                            }
                        })





                } else {
                    try {
                        startActivity(intent)
                        dialog.dismiss()
                        finish()

                    } catch (ex: Exception) {
                    }
                }
                // This runs right after the branch above, so in the ad case it is set before the
                // ad callback fires.
                ConstantUtils.fragment_Value =
                    resources.getString(R.string.files_deleted_successfully)
            }
        }
        // Cancelling, for example with the back key, stops the pending navigation; the dismiss()
        // calls above do not trigger this listener.
        dialog.setOnCancelListener { cleaningJob?.cancel() }
        dialog.show()
    }

    /**
     * Formats a byte count with 1024-based units. Zero or a negative size returns "0".
     */
    private fun getFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the whole part of log base 1024 of size. For 1536 that is about 1.06, so
        // 1, and 1536 / 1024 prints "1.5 KB"; for 1023 it is 0, which prints "1,023 B".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }


    /**
     * Like the five getters below, this reads one fixed index of the shared junkMotherBeans list
     * and formats its size; an index past the end throws, which onCreate catches.
     */
    private fun getTempJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[0]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun getDownloadJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[1]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun getAudioJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[2]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun getApkJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[3]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun getResidualJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[4]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun getDocJunkSize(): String {
        val obj = JunkChildBeanClassCleaner.junkMotherBeans[5]
        return SizeUtilCleaner.formatSize3(obj.size)
    }

    private fun addChildFragments() {
        fragmentList.add(TempJunkFragmentCleaner())
        fragmentList.add(AudioJunkFragmentCleaner())
        fragmentList.add(DownLoadJunkFragmentCleaner())
    }

    /**
     * Writes fixed selection defaults on every pause: temp, apk and residual become selected,
     * while download, audio and docs become unselected.
     */
    private fun setAllCheckboxValue() {
        SharedPrefs.setBoolean(this@JunkScanResultActivity,TempJunkFragmentCleaner.tempSelectValue,true)
        SharedPrefs.setBoolean(this@JunkScanResultActivity,DownLoadJunkFragmentCleaner.downloadSelectValue,false)
        SharedPrefs.setBoolean(this@JunkScanResultActivity,AudioJunkFragmentCleaner.audioSelectValue,false)
        SharedPrefs.setBoolean(this@JunkScanResultActivity,ApkJunkFragmentCleaner.apkJunkSelectValue,true)
        SharedPrefs.setBoolean(this@JunkScanResultActivity,ResidualJunkFragmentCleaner.residualSelectValue,true)
        SharedPrefs.setBoolean(this@JunkScanResultActivity,DocsJunkFragmentCleaner.docsSelectValue,false)

    }

    /**
     * Starts loading an interstitial only when ads are enabled, and ignores the load callback;
     * deleteItemAndFile later checks zInterstitialAdInAdvance for the loaded ad.
     */
    fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this)) {




                AdManagerClass.zLoadInterstitialAd(this@JunkScanResultActivity,"Junk Scan Result Interstitial","Junk_Scan_Interstitial","Junk_Scan_Interstitial_Switcher", object : AdCallBacks {
                    override fun getAdCallBacks(adCallBack: Boolean) {
                    }
                })



        }
    }

    /**
     * Replaces the default back behaviour: instead of finishing, the back key shows UtilsCleaner's
     * dialog for returning to the main screen.
     */
    private fun backPressed(){
        onBackPressedDispatcher.addCallback(this@JunkScanResultActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                UtilsCleaner.goToMainSimpleDialog(this@JunkScanResultActivity)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed navigation so it cannot start an activity from a destroyed
        // screen.
        cleaningJob?.cancel()
        isJunkScanResultFragment = false
    }

    override fun onResume() {
        super.onResume()
        // Sets the flag again when the screen returns after a pause.
        isJunkScanResultFragment = true
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the clean flow moves to the next activity.
        setAllCheckboxValue()
        isJunkScanResultFragment = false
    }
}
