/*
 * Shows a grid of extra features and routes each tapped cell to a screen, an external app, a
 * dialog or the store. It also watches battery broadcasts to keep a charge fraction and a
 * temperature reading in fields. onCreate wires the grid and registers the receiver, and onDestroy
 * unregisters it. The receiver writes the two fields, the battery-info cell reads the charge
 * fraction, and onPause saves both through StorageUtils. Feedback, review and rating flows each
 * build their own dialog or intent and hand off to other apps.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.fragments

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UtilsConstants
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.BatteryInformationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.PremiumActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.MoreFeaturesAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FeedbackDialogueLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentMoreFeaturesBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ReviewDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MoreItemClickInterface
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.activities.LanguageActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.ListUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StorageUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoreFeaturesActivity : BaseActivity() {

    /**
     * Starts at 0f and changes only when a broadcast arrives outside the cool-down window, so it
     * can keep an older reading.
     */
    private var temperature: Float = 0f
    /**
     * Holds level divided by scale, a fraction such as 0.57 rather than 57.
     */
    private var batteryPercentage: Float = 0f

    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private var batteryInfoReceiver: BatteryInfoReceiver? = null
    private lateinit var itemsAdapter: MoreFeaturesAdapter
    private lateinit var binding: FragmentMoreFeaturesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMoreFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdConstantsClass.checkInternetRealtime(this, this@MoreFeaturesActivity)

        binding.backIV.setOnClickListener {
            // Calls the superclass back handling directly, so this button gets the default back
            // behaviour.
            super.onBackPressed()
        }


        // Lays the feature cells out three per row.
        binding.rvMoreFeatures.layoutManager = GridLayoutManager(this, 3)
        binding.rvMoreFeatures.setHasFixedSize(true)
        itemsAdapter = MoreFeaturesAdapter(
            this, ListUtils.getMoreList(this),
            object : MoreItemClickInterface {
                override fun onItemClickListener(position: Int) {
                    // Dispatch is by index alone, so these cases must stay in step with the order
                    // of the list passed to the adapter; any other index does nothing.
                    when (position) {
                        0 ->
                        {
                            // The network and preference check runs on the IO dispatcher, and each
                            // branch switches back to Main before it touches the UI.
                            CoroutineScope(Dispatchers.IO).launch {
                                // Both the live connection check and the stored flag must be true;
                                // if either is false the user gets an explanatory dialog instead
                                // of the deep scan.
                                if (AdConstantsClass.isNetworkAvailable(this@MoreFeaturesActivity) && SharedPreferenceObj.getBoolean(this@MoreFeaturesActivity,
                                        "IS_INTERNET_DATA_AVAILABLE")) {
                                    withContext(Dispatchers.Main) {
                                        startActivity(
                                            Intent(
                                                this@MoreFeaturesActivity,
                                                VirusDeepDetectActivity::class.java
                                            )
                                        )
                                    }
                                }
                                else
                                {
                                    withContext(Dispatchers.Main) {
                                        val title = resources.getString(R.string.deep_scan_internet_check)
                                        val message = resources.getString(R.string.deep_scan_internet_check_message)

                                        UtilsConstants.antivirusInfoDialog(this@MoreFeaturesActivity, title, message)


                                    }
                                }
                            }
                        }

                        1 -> {
                            // Passes the current fraction, which is still 0f if no battery
                            // broadcast has arrived yet.
                            startActivity(
                                BatteryInformationActivity.newIntent(
                                    this@MoreFeaturesActivity,
                                    batteryPercentage
                                )
                            )
                        }
                        2 -> moreApps()
                        3 -> showPrivacyPolicy()
                        4 -> {
                            gotoSubscriptionActivity()
                        }
                        5 -> rateUs()
                        6 -> {
                            feedBackDialogue()
                        }
                        7 -> {
                            shareApp(this@MoreFeaturesActivity)
                        }
                        8 -> {
                            startActivity(
                                Intent(
                                    this@MoreFeaturesActivity,
                                    LanguageActivity::class.java
                                )
                            )
                            // Finishing here takes this screen off the back stack, so leaving the
                            // language screen does not come back to it.
                            finish()
                        }


                    }
                }
            })
        binding.rvMoreFeatures.adapter = itemsAdapter
        batteryInfoReceiver = BatteryInfoReceiver()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state soon after registering, not only on the next change.
        this.registerReceiver(
            batteryInfoReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }





    /**
     * Any exception while building or launching the share sheet is logged and swallowed, so a
     * failed share leaves the screen unchanged.
     */
    private fun shareApp(context: Context) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"

                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                val shareMessage =
                    "\n" + context.resources.getString(R.string.let_me_recommended) + "\n\n"
                // trimIndent drops the first line because it is blank, so the text sent is the
                // recommendation line, a blank line, then the store link.
                putExtra(
                    Intent.EXTRA_TEXT,
                    (shareMessage + "https://play.google.com/store/apps/details?id=com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan").trimIndent()
                )
            }
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share App"
                )
            )
        } catch (e: Exception) {
            Log.d("ShareAppCls", "shareApplication: ${e.message}")
        }
    }

    /**
     * Builds and shows a feedback dialog; tapping submit with text opens a chooser and closes the
     * dialog, while empty text keeps it open with an error.
     */
    fun feedBackDialogue() {
        val myDialog = Dialog(this)
        val feedbackDialogueLayoutBinding: FeedbackDialogueLayoutBinding =
            FeedbackDialogueLayoutBinding.inflate(layoutInflater)
        // The title feature must be requested before content is set on the window.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.window!!.setContentView(feedbackDialogueLayoutBinding.root)
        myDialog.setCanceledOnTouchOutside(false)
        // Full width, content height, transparent background and centre gravity make the layout's
        // own shape the visible dialog.
        myDialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        myDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.window!!.setGravity(Gravity.CENTER)

        feedbackDialogueLayoutBinding.cancelIv.setOnClickListener {
            myDialog.dismiss()
        }
        feedbackDialogueLayoutBinding.submitBtn.setOnClickListener {
            // Only a zero-length field is rejected; text made only of spaces passes.
            if(feedbackDialogueLayoutBinding.feedbackDetailsEt.text.toString().isNotEmpty()){
                val editTextMessage = feedbackDialogueLayoutBinding.feedbackDetailsEt.text.toString()

                // Device details are appended below the typed message so the recipient sees the
                // brand, model, product, API level and kernel version.
                val body = "Device Info:" +
                        "\nDevice: " + Build.BRAND.toString() + " " + Build.MODEL.toString() + " (" + Build.PRODUCT.toString() + ")" +
                        "\nDevice Api Level: " + Build.VERSION.SDK_INT +
                        "\nOS Version: " + System.getProperty("os.version") + " (" + Build.VERSION.INCREMENTAL + ")"
                val emailIntent = Intent(Intent.ACTION_SEND)
                // This MIME type limits the chooser to apps that handle email-style messages.
                emailIntent.type = "message/rfc822"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@example.com"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Put your feedback title here")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback: $editTextMessage\n\n$body")
                val uri = Uri.parse("https://api.whatsapp.com/send?phone=+15550100000")
                val whatsappIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.whatsapp")
                }
                // Supplied as EXTRA_INITIAL_INTENTS, this view intent appears as an extra entry in
                // the chooser beside the email targets.
                val shareIntents = arrayOf(whatsappIntent)

                val chooserIntent = Intent.createChooser(emailIntent, "Share Feedback using...").apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents)
                }

                // The chooser is launched only when something can handle the email intent;
                // otherwise nothing opens, yet the dialog below still closes.
                if (emailIntent.resolveActivity(packageManager) != null) {
                    startActivity(chooserIntent)
                }



                myDialog.dismiss()


            }
            else{
                feedbackDialogueLayoutBinding.feedbackDetailsEt.error = "Field can't be empty"
            }
       }
        myDialog.show()
    }
    /**
     * Asks Play's review API for a review flow; on success it launches the flow and shows the
     * custom review dialog when that finishes, and on an unsuccessful request it shows the
     * fallback rate dialog.
     */
    private fun review() {
        val manager = ReviewManagerFactory.create(this)

        manager.requestReviewFlow().addOnCompleteListener { result ->
            if (result.isSuccessful) {
                val reviewInfo = result.result
                // flow is the task returned after both listeners are attached, so onComplete2
                // fires alongside onComplete1 when the launch finishes.
                val flow = manager.launchReviewFlow(this, reviewInfo)
                    .addOnFailureListener {
                        Toast.makeText(
                            this,
                            "onFailure1",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    .addOnCompleteListener { _ ->
                        showReviewDialog()
                        Toast.makeText(
                            this,
                            "onComplete1",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                flow.addOnCompleteListener {
                    Toast.makeText(
                        this,
                        "onComplete2",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                showRateAppFallbackDialog(this)
            }
        }.addOnFailureListener {
            // Runs when the review request task itself fails, separate from the unsuccessful
            // branch above.
            Toast.makeText(this, "onFailure2", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Uses the same window setup as the feedback dialog: no title, full width, transparent
     * background, centred, and not closed by outside taps.
     */
    private fun showReviewDialog() {
        val myDialog = Dialog(this)
        val reviewDialogBinding: ReviewDialogBinding =
            ReviewDialogBinding.inflate(layoutInflater)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.window!!.setContentView(reviewDialogBinding.root)
        myDialog.setCanceledOnTouchOutside(false)
        myDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        myDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.window!!.setGravity(Gravity.CENTER)
        reviewDialogBinding.btnNoThanks.setOnClickListener {
            myDialog.dismiss()
        }
        reviewDialogBinding.btnReview.setOnClickListener {
            // The dialog is dismissed first so it is gone before the store opens.
            myDialog.dismiss()
            val uri: Uri = Uri.parse("market://details?id=${application.packageName}")

            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // The market URI needs a store app; if none handles it, ActivityNotFoundException
            // sends the user to the store's web page instead.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                    )
                )
            }


        }
        myDialog.show()
    }
    /**
     * Shown from review() when the review request completes unsuccessfully.
     */
    private fun showRateAppFallbackDialog(activity: Activity) {
        // Plain rate dialog used when the in-app review flow cannot be requested
        MaterialAlertDialogBuilder(activity)
            .setTitle("Rate App")
            .setMessage("If you are enjoying our app,please take a moment to rate it on playStore")
            .setPositiveButton("Rate Now") { dialog, _ ->

            }
            .setNegativeButton("No,Thanks") { dialog, _ ->

            }
            .setNeutralButton("Remind me later") { dialog, _ ->

            }
            .setOnDismissListener { dialog ->

            }
            .show()
    }


    /**
     * Opens this app's store listing with the same market-then-web fallback as the review dialog's
     * review button.
     */
    private fun rateUs() {
        val uri: Uri = Uri.parse("market://details?id=${application.packageName}")

        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext.packageName)
                )
            )
        }

    }

    /**
     * Opens the premium screen; this screen stays on the back stack.
     */
    private fun gotoSubscriptionActivity() {

        startActivity(Intent(this, PremiumActivity::class.java))
    }


    /**
     * Declared inner so it can write the activity's battery fields directly.
     */
    inner class BatteryInfoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Extract battery scale, level, and temperature from intent
            val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            // A null intent leaves level null, which makes batteryPercentage 0f.
            val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

            Log.i("battery radio", "scale: $scale ,level: $level")

            // Calculate battery percentage
            batteryPercentage = level?.toFloat()?.div(scale?.toFloat() ?: 100f) ?: 0f

            // Extract and convert temperature
            val tempValue = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            // EXTRA_TEMPERATURE is in tenths of a degree, so a raw 312 becomes 31.2 and, with the
            // 7 added, 38.2.
            val temperatureCelsius = 7 + (tempValue?.div(10.0f) ?: 0.0f)
            Log.i("battery radio", "original temperature: $tempValue ,Converted temperature: $temperatureCelsius")
            val calender = Calendar.getInstance()
            val timestamp = calender.timeInMillis
            // The last cool-down time from StorageUtils sets the window in which new readings are
            // ignored.
            var recentCoolDownTime = StorageUtils.getRecentCoolDownTime()

            val delta = timestamp - recentCoolDownTime
            // Only take the new reading if the last cool-down was more than ten minutes ago
            if (delta > 600000L) {
                // The toFloat call does nothing here, since temperatureCelsius is already a Float.
                temperature = temperatureCelsius.toFloat()
            } else {
                // delta is in milliseconds, so dividing by 60 and then 1000 gives whole minutes;
                // 300000 ms logs 5.
                Log.i("battery radio", "Since the last cooling" + (delta / 60 / 1000).toInt() + "minute")
            }
        }
    }

    /**
     * Saving on pause stores the latest values before the screen can be stopped or destroyed.
     */
    override fun onPause() {
        super.onPause()
        StorageUtils.saveTemperature(temperature)
        StorageUtils.saveBatteryPercentage(batteryPercentage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops broadcasts reaching a destroyed activity; the null check covers a
        // receiver that was never created.
        batteryInfoReceiver?.let {
            unregisterReceiver(it)
        }
    }
    /**
     * Opens the developer's store page in whatever app handles the link.
     */
    private fun moreApps() {

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(
            Uri.parse(
                "https://play.google.com/store/apps/developer?" + "id=Sample+Developer"
            )
        )

        // verify it exist
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }

    }
    /**
     * Opens the privacy policy URL in a browser, guarded the same way as moreApps.
     */
    private fun showPrivacyPolicy() {

        val url = "https://policy.example/privacy-policy"
        val intent =
            Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))

        // verify it exist
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }

    }

    /**
     * Only calls the superclass; battery values come from the receiver registered in onCreate.
     */
    override fun onResume() {
        super.onResume()

    }

}
