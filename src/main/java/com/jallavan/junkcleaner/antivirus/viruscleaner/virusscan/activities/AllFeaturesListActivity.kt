/*
 * Shows a screen of feature cards (junk cleaner, duplicate images, app manager, antivirus, deep
 * scan) and opens the matching screen or dialog when one is tapped. On creation it reads boolean
 * intent extras to hide or reorder cards, then slides the card list up into view. A five-star
 * rating card sends the chosen star count to ThemeViewModel.rattingValue, and an observer of that
 * value redraws the stars and rewires the rate button. Each onResume re-reads the
 * "IS_RATTING_SHOW" preference and observes isRattingShow to decide whether the rating card is
 * visible. Both the back gesture and the back icon launch MainActivity.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.lifecycle.Observer

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UserFeedBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UtilsConstants
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityAllFeaturesListBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.AntivirusInfoLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.VirusConstantCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.ThemeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllFeaturesListActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use gets the same view tree.
     */
    private val binding by lazy { ActivityAllFeaturesListBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model that holds the current star count and the rating-card flag, so
     * both survive configuration changes.
     */
    private val starValue: ThemeViewModel by viewModels()


    var position: Int = 0
        private set
    private val TAG = "All_Features_List_Act"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registers this activity with the ad helper's live connectivity check; the activity is
        // passed twice, once as the context argument and once as the second argument.
        AdConstantsClass.checkInternetRealtime(this@AllFeaturesListActivity,this)

        // Sets the shared companion flag on every creation; nothing in this class sets it back to
        // false.
        isRecommendedFragment = true

        // Resets the APK malware value to 0 each time this screen opens.
        VirusConstantCleaner.setApkMalwareValue(0)
        binding.noFilesFoundTv.text = ConstantUtils.fragment_Value


        // Only changes the secondary message when the caller passes "isAntivirusActive" as true;
        // otherwise the layout's default text stays.
        if (intent.getBooleanExtra("isAntivirusActive",false)){
            binding.noFilesFoundTv1.text = resources.getString(R.string.for_complete_files_scan)
        }
        // Reordering and hiding must run before setupListeners, so the click targets are already
        // in their final parent order.
        showTransitionWhenBothItemsAreEmpty()
        setupListeners()
        binding.imgBack.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }
        rattingLayout()
        backPressed()
    }

    /**
     * Picks which card to hide or move from the intent extras, then starts the slide-up animation
     * on the card container. The list and header stay GONE while the animation runs and become
     * VISIBLE when it ends.
     */
    private fun showTransitionWhenBothItemsAreEmpty() {

        // Load the slide-up animation
        val slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up_cleaner)

        // Set the animation listener to make visibility gone and visible
        slideUpAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

                binding.nsNestedCpu.visibility = View.GONE
                binding.appCompatTextView.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Show the views at the end of animation
                binding.nsNestedCpu.visibility = View.VISIBLE
                binding.appCompatTextView.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        try {
            // Extras are checked in this order and only the first one that is true takes effect,
            // so a caller setting several flags gets just the junk-cleaner branch.
            if(intent.getBooleanExtra("IS_JUNK_CLEANER_ACTIVE",false)) {
                binding.mcvCleaner.visibility = View.GONE
                swapCleanerToAntivirus()
            }else if(intent.getBooleanExtra("IS_ANTIVIRUS_ACTIVE",false))
            {
                binding.mcvAntivirus.visibility = View.GONE
            }else if (intent.getBooleanExtra("IS_DUPLICATE_ACTIVE",false))
            {
                binding.mcvDuplicateImages.visibility = View.GONE
                swapCleanerToDeepClean()
            }
            else if (intent.getBooleanExtra("IS_DEEP_CLEAN_ACTIVE",false))
            {
                // For the deep-clean flag no card is hidden; cleaner and manage-apps only swap
                // places.
                swapCleanerToManageApps()
            }else if (intent.getBooleanExtra("IS_MANAGE_APP_ACTIVE",false))
            {
                binding.mcvManageApps.visibility = View.GONE
            }
        }catch (_:Exception){

        }

        // Starting the animation fires onAnimationStart, which hides the views that onAnimationEnd
        // later shows.
        binding.nsNestedCpu.startAnimation(slideUpAnim)
    }


    /**
     * Every card shares this activity as its listener, and onClick tells them apart by comparing
     * view identity.
     */
    private fun setupListeners() {
        with(binding) {
            mcvCleaner.setOnClickListener(this@AllFeaturesListActivity)
            mcvDuplicateImages.setOnClickListener(this@AllFeaturesListActivity)
            mcvManageApps.setOnClickListener(this@AllFeaturesListActivity)
            mcvAntivirus.setOnClickListener(this@AllFeaturesListActivity)
            mcvAntivirusDeep.setOnClickListener(this@AllFeaturesListActivity)
        }
    }

    override fun onClick(v: View?) {
        // A tap on a view not named here does nothing.
        when (v) {
            binding.mcvCleaner -> startActivity(Intent(this, JunkScanAnimationActivity::class.java))
            binding.mcvDuplicateImages -> startActivity(Intent(this, DuplicateImagesActivity::class.java))
            binding.mcvManageApps -> startActivity(Intent(this, ManageAppsActivity::class.java))
            binding.mcvAntivirus -> {
                UtilsConstants.setAntivirusDialogue(this)
            }
            binding.mcvAntivirusDeep ->{
                // The network check and preference read run on the IO dispatcher, and the code
                // switches to Main before starting an activity or showing a dialog, because both
                // must run on the UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // Deep scan opens only when the network is reachable and the stored
                    // "IS_INTERNET_DATA_AVAILABLE" flag is true; if either fails, an info dialog
                    // explains the internet requirement.
                    if (AdConstantsClass.isNetworkAvailable(this@AllFeaturesListActivity) &&
                        SharedPreferenceObj.getBoolean(this@AllFeaturesListActivity,"IS_INTERNET_DATA_AVAILABLE")){
                        withContext(Dispatchers.Main){
                            startActivity(Intent(this@AllFeaturesListActivity,
                                VirusDeepDetectActivity::class.java))
                        }
                    }
                    else{
                        withContext(Dispatchers.Main){
                            UtilsConstants.antivirusInfoDialog(this@AllFeaturesListActivity,
                                resources.getString(R.string.deep_scan_internet_check),
                                resources.getString(R.string.deep_scan_internet_check_message))
                        }
                    }


                }

            }
        }
    }


    /**
     * Swaps the cleaner and manage-apps cards inside ll_nested_cpu. Both views must be direct
     * children of that layout, since the code uses their indexes in the child list.
     */
    private fun swapCleanerToManageApps() {
        val parentLayout = findViewById<LinearLayoutCompat>(R.id.ll_nested_cpu)!!

        // Get the child views as a mutable list.
        val childViews = parentLayout.children.toMutableList()

        // Find the indexes of the views to be swapped.
        val index1 = childViews.indexOf(parentLayout.findViewById(R.id.mcv_cleaner))
        val index2 = childViews.indexOf(parentLayout.findViewById(R.id.mcv_manage_apps))

        // Swap the views in the mutable list.
        childViews[index1] = childViews[index2].also { childViews[index2] = childViews[index1] }

        // Swap the LayoutParams of the views based on the new positions.
        childViews[index1].layoutParams = childViews[index2].layoutParams.also { childViews[index2].layoutParams = childViews[index1].layoutParams }

        // Clear the parentLayout and add the views back in their new order.
        parentLayout.removeAllViews()
        for (view in childViews) {
            parentLayout.addView(view)
        }
    }


    /**
     * Detaches every child of ll_nested_cpu and re-adds it from the captured list, in the order
     * the list holds.
     */
    private fun swapCleanerToDeepClean() {
        val parentLayout = findViewById<LinearLayoutCompat>(R.id.ll_nested_cpu)!!

        // Get the child views as a mutable list.
        val childViews = parentLayout.children.toMutableList()

        // Clear the parentLayout.
        parentLayout.removeAllViews()

        // Add the views back to the parent layout
        childViews.forEach { view ->
            parentLayout.addView(view)
        }
    }


    /**
     * Same swap as swapCleanerToManageApps, but the cleaner card trades places and LayoutParams
     * with the antivirus card. The junk-cleaner branch has already hidden the cleaner card, so it
     * moves to the antivirus slot while invisible.
     */
    private fun swapCleanerToAntivirus() {
        // Find the parent LinearLayout using its ID.
        val parentLayout = findViewById<LinearLayoutCompat>(R.id.ll_nested_cpu)!!

        // Get the child views as a mutable list.
        val childViews = parentLayout.children.toMutableList()

        // Find the indexes of the views to be swapped.
        val index1 = childViews.indexOf(parentLayout.findViewById(R.id.mcv_cleaner))
        val index2 = childViews.indexOf(parentLayout.findViewById(R.id.mcv_antivirus))

        // Swap the views in the mutable list.
        childViews[index1] = childViews[index2].also { childViews[index2] = childViews[index1] }

        // Swap the LayoutParams of the views based on the new positions.
        childViews[index1].layoutParams = childViews[index2].layoutParams.also { childViews[index2].layoutParams = childViews[index1].layoutParams }

        // Clear the parentLayout and add the views back in their new order.
        parentLayout.removeAllViews()
        for (view in childViews) {
            parentLayout.addView(view)
        }
    }


    private fun rattingLayout() {

        // These flags mark which stars are lit, as 1 or 0. They are locals captured by the click
        // lambdas, so they persist across observer emissions even though the listeners are
        // re-created on each one.
        var star1Value = 0
        var star2Value = 0
        var star3Value = 0
        var star4Value = 0
        var star5Value = 0

        // Dismissing the card only hides it for this view; no preference is written here.
        binding.cancelRL.setOnClickListener {
            binding.mcvRateUs.visibility = View.GONE
        }

        // Runs each time the rating value changes, so the rate button's text and action always
        // match the latest star count. It also re-registers all five star listeners on each
        // emission.
        starValue.rattingValue.observe(this@AllFeaturesListActivity, Observer {
            // The button is hidden only when the rating is below 1, such as after the single lit
            // star is cleared to 0.
            if (it >=1){
                binding.rateBtnTV.visibility = View.VISIBLE

            }else {
                binding.rateBtnTV.visibility = View.GONE
            }


            // A low rating of 1 to 3 opens the in-app feedback dialog instead of the store page.
            if(it ==1||it == 2|| it==3){
                binding.rateBtnTV.text = resources.getString(R.string.rate)
                binding.rateBtnTV.setOnClickListener {
                    UserFeedBack.userFeedBackDialog(this@AllFeaturesListActivity)
                }
            }else if (it ==4 || it ==5){
                binding.rateBtnTV.text = resources.getString(R.string.rate_us_on_google_play)
                binding.rateBtnTV.setOnClickListener {
                    // Update the shared preferences and LiveData
                    SharedPrefs.setBoolean(this@AllFeaturesListActivity, "IS_RATTING_SHOW", true)
                    starValue.updateRatingShowValue(
                        SharedPrefs.getBoolean(
                            this@AllFeaturesListActivity,
                            "IS_RATTING_SHOW", false
                        )
                    )

                    reviewsLink(this@AllFeaturesListActivity)
                }
            }

            binding.star1.setOnClickListener {

                // Clearing the only lit star sends 0, which hides the rate button.
                starValue.updateRatingValue(if (star1Value == 1) 0 else 1)
                if (star1Value == 1) {
                    binding.star1.setImageResource(R.drawable.empty_star)
                    binding.star2.setImageResource(R.drawable.empty_star)
                    binding.star3.setImageResource(R.drawable.empty_star)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star1Value = 0
                    star2Value = 0
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                } else {
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.empty_star)
                    binding.star3.setImageResource(R.drawable.empty_star)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star1Value++
                    star2Value = 0
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0
                }
            }
            // Each star follows the same rule. Tapping star n while it is lit clears star n and
            // every star above it and reports n-1. Tapping it while unlit lights stars 1 through n
            // and reports n. Example: with five stars lit, tapping star 3 finds star3Value == 1,
            // empties stars 3 to 5 and sends rating 2.
            binding.star2.setOnClickListener {
                if (star2Value == 1) {
                    binding.star2.setImageResource(R.drawable.empty_star)
                    binding.star3.setImageResource(R.drawable.empty_star)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star2Value = 0
                    star1Value = 1
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                    starValue.updateRatingValue(1)
                } else {
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.empty_star)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star2Value++
                    star1Value = 1
                    star3Value = 0
                    star4Value = 0
                    star5Value = 0

                    starValue.updateRatingValue(2)
                }
            }
            binding.star3.setOnClickListener {
                // The "lit" branch only redraws stars 3 to 5 as empty, because star3Value == 1
                // means stars 1 and 2 were already drawn filled.
                if (star3Value == 1) {
                    starValue.updateRatingValue(2)
                    binding.star3.setImageResource(R.drawable.empty_star)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star3Value = 0
                    star1Value = 1
                    star2Value = 1
                    star4Value = 0
                    star5Value = 0

                } else {

                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)


                    star3Value++
                    star1Value = 1
                    star2Value = 1
                    star4Value = 0
                    star5Value = 0
                    starValue.updateRatingValue(3)
                }
            }
            binding.star4.setOnClickListener {
                if (star4Value == 1) {

                    binding.star4.setImageResource(R.drawable.empty_star)
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star4Value = 0
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star5Value = 0

                    starValue.updateRatingValue(3)

                } else {

                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.star_fill)
                    binding.star5.setImageResource(R.drawable.empty_star)


                    star4Value++
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star5Value = 0

                    starValue.updateRatingValue(4)
                }
            }
            binding.star5.setOnClickListener {

                // Clearing star 5 leaves stars 1 to 4 as they are and lowers the rating to 4,
                // which keeps the store button in place.
                if (star5Value == 1) {
                    binding.star5.setImageResource(R.drawable.empty_star)

                    star5Value = 0
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star4Value = 1
                    starValue.updateRatingValue(4)
                } else {
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.star_fill)
                    binding.star5.setImageResource(R.drawable.star_fill)

                    star5Value++
                    star1Value = 1
                    star2Value = 1
                    star3Value = 1
                    star4Value = 1
                    starValue.updateRatingValue(5)
                }
            }
        })
    }

    /**
     * Opens the store page for this app's package, built from the packageName string.
     */
    private fun reviewsLink(activity: Activity) {
        val rateLink = activity.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$rateLink"))
        // NO_HISTORY keeps the store screen out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$rateLink")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // Refreshes the flag from preferences on each resume, so a value saved in the rate flow is
        // picked up on returning to this screen.
        starValue.updateRatingShowValue(SharedPrefs.getBoolean(this@AllFeaturesListActivity,"IS_RATTING_SHOW",false))

        // Observe is called on every resume, so old observers are removed first; otherwise each
        // resume would add another one.
        starValue.isRattingShow.removeObservers(this@AllFeaturesListActivity)
        starValue.isRattingShow.observe(this@AllFeaturesListActivity, Observer {
            // The card stays hidden when either the live flag or the separate "userAddRatting"
            // preference is true, and it shows only when both are false.
            if (it || SharedPrefs.getBoolean(this@AllFeaturesListActivity,"userAddRatting",false)){
                binding.mcvRateUs.visibility = View.GONE
            }else {
                binding.mcvRateUs.visibility = View.VISIBLE
            }

        })
    }

    /**
     * Builds a borderless info dialog whose window has a transparent background and fills the
     * screen width. Tapping outside does not dismiss it, but the back key does, and so does the
     * okay button.
     */
    private fun antivirusInfoDialog(title: String, msg: String) {
        val dialogBinding = AntivirusInfoLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Forces left-to-right layout on the dialog content whatever the device locale.
        dialogBinding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        dialogBinding.infoTitleTv.text = title
        dialogBinding.infoDetailsTv.text = msg
        dialogBinding.infoOkayBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun backPressed() {
        // The callback is tied to this activity's lifecycle and stays enabled (true), so back
        // always reaches handleOnBackPressed instead of the default finish.
        this.onBackPressedDispatcher.addCallback(this@AllFeaturesListActivity, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                // Back launches MainActivity the same way the back icon does; this activity is not
                // finished here.
                startActivity(Intent(this@AllFeaturesListActivity,MainActivity::class.java))
            }
        })
    }

    companion object{
        /**
         * Process-wide flag held in the companion object, so it keeps its value across instances
         * of this activity.
         */
        var isRecommendedFragment = false
    }

}
