/*
 * Runs a subscription screen on top of the billing library: it shows a monthly and an annual plan,
 * caches their prices in preferences, and starts or checks a subscription purchase. Setup in
 * onCreate inflates the layout, builds the billing client, paints the plan cards from cached
 * prices and connects to the store a moment later to check for existing purchases. Price fetches,
 * purchase launches and purchase checks each open their own store connection and report back
 * through callbacks that update views or preferences. Every confirmed purchase, new or old, goes
 * through verifySubPurchase, which acknowledges it if needed and ends in a full-screen
 * congratulations dialog that closes the screen on dismissal. The count field carries the chosen
 * plan from the card clicks to showProducts.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityPremium1Binding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogCongratulationsBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.InAppPremiumObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SubscriptionDialogue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deprecation warnings are suppressed because the SKU-based billing calls and
 * overridePendingTransition used below are deprecated APIs.
 */
@Suppress("DEPRECATION")
class PremiumActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate before any other step, because every later method reads or writes views
     * through it.
     */
    lateinit var binding: ActivityPremium1Binding

    /**
     * Created in onCreate and reused by congratulationsDialog; onDestroy dismisses it, so it must
     * exist before the activity can be destroyed.
     */
    private lateinit var dialog: Dialog

    /**
     * Assigned first by initClient and replaced by billingInitializing at the end of
     * inAppPremiumDialogue, so calls made after that point use the second client; any access
     * before initClient runs throws because the property is lateinit.
     */
    lateinit var billingClient: BillingClient

    /**
     * Becomes true only inside grantSubscription, after a purchase has been confirmed or
     * acknowledged.
     */
    var isPurchased = false

    /**
     * Set by the dialog's upgrade button; the next onResume reads it and starts this activity
     * again.
     */
    private var isUpgrade = false
    var TAG = "PremiumActivityTag"

    /**
     * Holds "monthly" or "annual" depending on which plan card was last tapped with prices
     * available.
     */
    private var subscriptionValue: String = ""
    /**
     * Red is only a placeholder until onCreate loads the yellow highlight color; it is used for
     * the selected card border and the selected plan's icons.
     */
    private var newStrokeColor: Int = Color.RED
    /**
     * Gray tint for the icons of the plan that is not selected, also replaced in onCreate.
     */
    private var newTintColor: Int = Color.RED

    /**
     * Plan selection read by showProducts: 0 means none chosen, 1 monthly, 2 annual. Setup sets it
     * to 2, so the annual plan is chosen until the user taps the monthly card.
     */
    private var count = 0

    /**
     * Filled in by checkAdShowingStatus from the stored last-shown time and show count.
     */
    private var showAd: Boolean = false


    /**
     * The order below matters: colors must be loaded before inAppPremiumDialogue paints the cards,
     * and initClient must run before anything uses billingClient.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremium1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        newStrokeColor = ContextCompat.getColor(this, R.color.yellow)
        newTintColor = ContextCompat.getColor(this, R.color.gray_7)

        // The dialog is created once here and only filled with content later, when a purchase is
        // granted.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        initClient()
        setupListeners()

        inAppPremiumDialogue()

        // Only updates preferences and showAd; it does not touch the views.
        checkAdShowingStatus()

       // The purchase check is posted 100 ms later, so it runs after onCreate returns and after
       // the client swap in inAppPremiumDialogue.
       Handler(Looper.getMainLooper()).postDelayed({
            establishConnection2()
        }, 100)
    }


    /**
     * Starts a new instance of this same activity class with the open animation turned off.
     */
    private fun restartPremiumActivity() {
        val intent = Intent(applicationContext, this::class.java)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Checks owned subscriptions again each time the screen returns to the front, for example
     * after the store purchase sheet closes.
     */
    override fun onResume() {
        super.onResume()
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Only purchased but not yet acknowledged subscriptions are sent on; purchases
                    // that are already acknowledged are skipped in this callback.
                    if (!purchase.isAcknowledged) {
                        verifySubPurchase(purchase)
                    }
                }
            }
            // Inside the query callback, so the restart after an upgrade waits until the purchase
            // list has come back.
            if (isUpgrade) {
                restartPremiumActivity()
            }
        }
    }

    /**
     * Sets up the plan cards and price text from cached preferences, then wires the card clicks,
     * and last builds the billing client used by later calls.
     */
    private  fun inAppPremiumDialogue() {
        // If either cached price is missing, the annual price is fetched from the store one second
        // later to refill the cache.
        if (SharedPreferenceObj.getString(
                this,
                "MONTHLY_VALUE"
            ).isEmpty() || SharedPreferenceObj.getString(this, "ANNUAL_VALUE").isEmpty()
        ) {
           Handler(Looper.getMainLooper()).postDelayed({
                getAnnualPrices("yearlysubscription")

            }, 1000)
        }
        // A stored plan flag highlights that plan and fetches its price. If both flags are set,
        // the annual block runs second, so its colors win.
        if (SharedPreferenceObj.getBoolean(this, "MONTHLY_PREMIUM_VALUE")) {
            binding.monthlyMCV.setStrokeColor(newStrokeColor)
            monthYellowImage()
            yearlyGrayImage()
            binding.btnSubscribe.isEnabled = true
            getMonthlyPrices("monthlysubscription")
        }
        if (SharedPreferenceObj.getBoolean(this, "ANNUAL_PREMIUM_VALUE")) {
            binding.yearlyMCV.setStrokeColor(newStrokeColor)
            yearlyYellowImage()
            monthGrayImage()
            binding.btnSubscribe.isEnabled = true
            getAnnualPrices("yearlysubscription")
        }
        // Uses OR: setup shows the loading shimmer when even one price is missing. The click
        // handlers below use AND and fall back to the shimmer only when both are missing.
        if (SharedPreferenceObj.getString(this, "MONTHLY_VALUE")
                .isEmpty() || SharedPreferenceObj.getString(this, "ANNUAL_VALUE").isEmpty()
        ) {
            binding.yearlyMCV.setStrokeColor(newStrokeColor)
            count = 2
            // Both branches set the same view states, so network status does not change what is
            // shown here.
            if (SharedPreferenceObj.isNetworkAvailable(this)) {
                binding.subscriptionTV.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.premiumPB.visibility = View.GONE
            } else {
                binding.subscriptionTV.visibility = View.GONE
                binding.shimmerViewContainer.visibility = View.VISIBLE
                binding.premiumPB.visibility = View.GONE
            }
        } else {
            // Both prices are cached, so the annual plan is preselected and its yearly price text
            // is shown right away.
            binding.yearlyMCV.setStrokeColor(newStrokeColor)
            yearlyYellowImage()
            monthGrayImage()
            binding.btnSubscribe.isEnabled = true
            count = 2
            binding.subscriptionTV.visibility = View.VISIBLE
            binding.shimmerViewContainer.visibility = View.GONE
            binding.subscriptionTV.text =
                getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(this, "ANNUAL_VALUE") + " \n" + getString(
                    R.string.every_year_after_subscribe_this_1
                )
        }
        // Builds the styled terms and privacy line before the card listeners are attached.
        privacyPolicyString()

        binding.monthlyMCV.setOnClickListener {
            binding.btnSubscribe.isEnabled = true
            // Picks the monthly plan even when prices are not loaded yet, so Subscribe still
            // starts the monthly purchase.
            count = 1
            if (SharedPreferenceObj.getString(this, "MONTHLY_VALUE")
                    .isEmpty() && SharedPreferenceObj.getString(this, "ANNUAL_VALUE").isEmpty()
            ) {
                if (SharedPreferenceObj.isNetworkAvailable(this)) {
                    binding.subscriptionTV.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.premiumPB.visibility = View.GONE
                }
            } else {
                // The label says subscribed only when the stored monthly flag and the stored
                // subscription flag are both true.
                if (SharedPreferenceObj.getBoolean(
                        this,
                        "MONTHLY_PREMIUM_VALUE"
                    ) && SharedPreferenceObj.getSubscription(this)
                ) {
                    binding.btnSubscribe.text = getString(R.string.subscribed)
                } else {
                    binding.btnSubscribe.text = getString(R.string.subscribe)
                }
                binding.subscriptionTV.visibility = View.VISIBLE
                binding.shimmerViewContainer.visibility = View.GONE
                subscriptionValue = "monthly"
                binding.subscriptionTV.text =
                    getString(R.string.every_month_after_subscribe_this) + " " + SharedPreferenceObj.getString(this, "MONTHLY_VALUE") + " \n" + getString(
                        R.string.every_month_after_subscribe_this_1
                    )
                binding.btnSubscribe.isEnabled = true
                binding.monthlyMCV.setStrokeColor(newStrokeColor)
                // Makes the unselected annual card's border zero width and the monthly border full
                // width, so only one card looks selected.
                binding.yearlyMCV.strokeWidth =
                    resources.getDimension(R.dimen.stroke_width_zero).toInt()
                binding.monthlyMCV.strokeWidth =
                    resources.getDimension(R.dimen.stroke_width).toInt()
                monthYellowImage()
                yearlyGrayImage()
                // Refreshes the monthly price from the store each time the card is tapped; the
                // result rewrites the cached value and the label.
                getMonthlyPrices("monthlysubscription")
            }
        }

        binding.yearlyMCV.setOnClickListener {
            binding.btnSubscribe.isEnabled = true
            // Selects the annual plan for showProducts. Unlike the monthly card, this handler
            // shows the cached annual price without fetching it again.
            count = 2
            if (SharedPreferenceObj.getString(this, "MONTHLY_VALUE")
                    .isEmpty() && SharedPreferenceObj.getString(this, "ANNUAL_VALUE").isEmpty()
            ) {
                if (SharedPreferenceObj.isNetworkAvailable(this)) {
                    binding.subscriptionTV.visibility = View.GONE
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.premiumPB.visibility = View.GONE
                }
            } else {
                if (SharedPreferenceObj.getBoolean(
                        this,
                        "ANNUAL_PREMIUM_VALUE"
                    ) && SharedPreferenceObj.getSubscription(this)
                ) {
                    binding.btnSubscribe.text = getString(R.string.subscribed)
                } else {
                    binding.btnSubscribe.text = getString(R.string.subscribe)
                }
                binding.subscriptionTV.visibility = View.VISIBLE
                binding.shimmerViewContainer.visibility = View.GONE
                subscriptionValue = "annual"
                binding.subscriptionTV.text =
                    getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                        this,
                        "ANNUAL_VALUE"
                    ) + " \n" + getString(R.string.every_year_after_subscribe_this_1)
                binding.btnSubscribe.isEnabled = true
                binding.yearlyMCV.setStrokeColor(newStrokeColor)
                binding.monthlyMCV.strokeWidth =
                    resources.getDimension(R.dimen.stroke_width_zero).toInt()
                binding.yearlyMCV.strokeWidth = resources.getDimension(R.dimen.stroke_width).toInt()
                yearlyYellowImage()
                monthGrayImage()
            }
        }

        // Runs last, so the listeners above are attached before billingClient is replaced.
        billingInitializing()
    }

    /**
     * Used by the Subscribe button. On a successful connection it starts the purchase for the plan
     * held in count.
     */
    fun establishConnection(monthlyKey: String, annualKey: String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // On disconnect it calls itself again with the same keys and opens a new
                // connection, with no limit on retries.
                establishConnection(monthlyKey, annualKey)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts(monthlyKey, annualKey)
                }
            }
        })
    }

    /**
     * Looks up the chosen plan's product details and opens the store purchase sheet for it. With
     * count 0 it shows a toast asking the user to choose a plan.
     */
    private fun showProducts(monthlyValue: String, yearlyValue: String) {
        when (count) {
            1 -> {
                val skuList = ArrayList<String>()
                skuList.add(monthlyValue)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == monthlyValue) {
                                launchPurchaseFlow(skuDetails)
                            }
                        }
                    }
                }
            }

            2 -> {
                val skuList = ArrayList<String>()
                skuList.add(yearlyValue)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == yearlyValue) {
                                launchPurchaseFlow(skuDetails)
                            }
                        }
                    }
                }
            }

            else -> Toast.makeText(
                this,
                getString(R.string.subscription_plan),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens a connection, fetches the monthly product's details, stores its formatted price and
     * rewrites the price label. A disconnect calls this again.
     */
    fun getMonthlyPrices(monthlyKey: String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                getMonthlyPrices(monthlyKey)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList = ArrayList<String>()
                    skuList.add(monthlyKey)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val item = skuDetails.sku
                                val monthlyPrice = skuDetails.price
                                val description = skuDetails.description
                                val currencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title
                                Log.d(TAG, "Item:$item")
                                Log.d(TAG, "Price Monthly:$monthlyPrice")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$currencyCode")
                                Log.d(TAG, "Title:$title")
                                Log.d(TAG, "Subscription:" + skuDetails.sku)

                                // The argument order here is context, value, key: the formatted
                                // price comes before the preference name.
                                SharedPreferenceObj.setString(
                                    this@PremiumActivity,
                                    monthlyPrice,
                                    "MONTHLY_VALUE"
                                )
                               // The label update is posted to the main looper because the billing
                               // callback may not run on the UI thread; it reads back the value
                               // just stored.
                               Handler(Looper.getMainLooper()).postDelayed({
                                    binding.subscriptionTV.text =
                                        getString(R.string.every_month_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                                            this@PremiumActivity,
                                            "MONTHLY_VALUE"
                                        ) + " \n" + getString(
                                            R.string.every_month_after_subscribe_this_1
                                        )

                                }, 100)
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Works like getMonthlyPrices but for the annual product. Its delayed UI step also swaps the
     * shimmer and progress views for the price label, ending the loading state set up in
     * inAppPremiumDialogue.
     */
    fun getAnnualPrices(annualKey: String) {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                getAnnualPrices(annualKey)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList = ArrayList<String>()
                    skuList.add(annualKey)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val item = skuDetails.sku
                                val annualPrice = skuDetails.price
                                val description = skuDetails.description
                                val currencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title

                                Log.d(TAG, "Item:$item")
                                Log.d(TAG, "Annual Price:$annualPrice")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$currencyCode")
                                Log.d(TAG, "Title:$title")

                                SharedPreferenceObj.setString(
                                    this@PremiumActivity,
                                    annualPrice,
                                    "ANNUAL_VALUE"
                                )
                               // Posted 100 ms later on the main looper so the views are changed
                               // on the UI thread after the price is saved.
                               Handler(Looper.getMainLooper()).postDelayed({
                                    binding.subscriptionTV.visibility = View.VISIBLE
                                    binding.shimmerViewContainer.visibility = View.GONE
                                    binding.premiumPB.visibility = View.GONE

                                    binding.subscriptionTV.text =
                                        getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                                            this@PremiumActivity,
                                            "ANNUAL_VALUE"
                                        ) + " \n" + getString(
                                            R.string.every_year_after_subscribe_this_1
                                        )

                                }, 100)
                            }
                        }
                    }
                }
            }

        })

    }

    /**
     * Styles the consent line under the button. Two clickable spans color the words yellow without
     * underline, and tapping the whole text view opens the policy page in a browser.
     */
    private fun privacyPolicyString() {

        val string = SpannableString("By continuing you agree to our\n Term and Privacy policies")

        val termsAndConditionsSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = resources.getColor(R.color.yellow)
                textPaint.isUnderlineText = false
            }

            // The terms span has no action of its own; it only sets how the word is drawn.
            override fun onClick(widget: View) {
            }
        }
        val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d(TAG, "onClick: Privacy Policy")
            }

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = resources.getColor(R.color.yellow)
                textPaint.isUnderlineText = false
            }
        }
        // Offsets are counted in the literal above: 30 is the line break, so 31–36 covers the
        // space and "Term", and 40–48 covers the space and "Privacy". Any change to the sentence
        // needs new offsets.
        string.setSpan(termsAndConditionsSpan, 31, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(privacyPolicySpan, 40, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTermConditionAndPrivacy.text = string
        // LinkMovementMethod is needed for the spans to get taps; without it their onClick methods
        // are never called.
        binding.tvTermConditionAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermConditionAndPrivacy.setOnClickListener {
            if ("https://privacy.example/privacy-policy".isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://privacy.example/privacy-policy"))
                startActivity(intent)
            } else {
                Log.d(TAG, "privacyPolicyString: Privacy Policy Link Required")
            }

        }
    }

    /**
     * Checks for existing purchases on start. If the store has details for the chosen product id,
     * it loads all owned subscriptions and passes every purchased one to verifySubPurchase.
     */
    fun showProducts2(count: Int) {
        var monthlyValue: String = "monthlysubscription"
        var yearlyValue: String = "yearlysubscription"
        // The count parameter here hides the field of the same name, so the plan selection is not
        // read or changed.
        when (count) {
            1 -> {
                val skuList = ArrayList<String>()
                skuList.add(monthlyValue)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == monthlyValue) {
                                // The purchase query is not filtered by product, so each owned
                                // subscription is verified no matter which product matched.
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in purchases) {
                                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                            ) {
                                                verifySubPurchase(purchase)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val skuList = ArrayList<String>()
                skuList.add(yearlyValue)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == yearlyValue) {
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in purchases) {
                                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                            ) {
                                                verifySubPurchase(purchase)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> Toast.makeText(
                this,
                getString(R.string.subscription_plan),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds a second client with the same purchase listener as initClient and stores it in
     * billingClient, replacing the earlier one. Purchase updates from the store sheet reach
     * verifySubPurchase through this listener.
     */
    fun billingInitializing() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchases != null
                ) {
                    for (purchase in purchases) {
                        verifySubPurchase(purchase)
                    }
                }
            }.enablePendingPurchases()
            .build()
    }

    /**
     * Called once from onCreate after the delay. On success it checks both products, so an owned
     * subscription can reach verifySubPurchase twice, once from each call.
     */
    private fun establishConnection2() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                establishConnection2()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts2(1)
                    showProducts2(2)
                }
            }
        })
    }

    /**
     * Builds the first billing client. It must run before inAppPremiumDialogue, which can call
     * getMonthlyPrices on it.
     */
    private fun initClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchases != null
                ) {
                    for (purchase in purchases) {
                        verifySubPurchase(purchase)
                    }
                }
            }.enablePendingPurchases()
            .build()

    }

    /**
     * All three views use this activity's onClick, which tells them apart by view identity.
     */
    private fun setupListeners() {
        binding.imgCancel.setOnClickListener(this)
        binding.btnSubscribe.setOnClickListener(this)
        binding.txtContinueWithoutPurchase.setOnClickListener(this)
    }


    /**
     * The flow needs SkuDetails from a fresh query, which is why showProducts queries the store
     * before calling this.
     */
    private fun launchPurchaseFlow(skuDetails: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Shared end point for new and existing purchases. It shows the loading overlay, acknowledges
     * the purchase if needed and then grants access; if acknowledgement fails it only hides the
     * overlay again.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        // Pending or unknown purchases end here with no UI change.
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        // The overlay is shown 100 ms later on the main thread; the rest of this method goes on at
        // once and does not wait for it.
        CoroutineScope(Dispatchers.Default).launch {
            withContext(Dispatchers.Main) {
                delay(100)
                binding.llcLoadingDialog.visibility = View.VISIBLE
            }
        }
        // Already acknowledged purchases skip the store call and go straight to granting.
        if (purchases.isAcknowledged) {
            grantSubscription()
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                grantSubscription()
            } else {
                // The view change is sent to the main dispatcher because this callback may arrive
                // on another thread.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.llcLoadingDialog.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Sets the flag after a 100 ms wait on a background dispatcher; the dialog it calls moves its
     * own work to the main thread.
     */
    private fun grantSubscription() {
        CoroutineScope(Dispatchers.Default).launch {
            delay(100)
            isPurchased = true
            congratulationsDialog()
        }
    }

    /**
     * Resets the ad-shown flag and works out showAd from the time stored under
     * LAST_TIME_PREMIUM_SHOWN and a 24-hour window.
     */
    private fun checkAdShowingStatus() {
        SharedPrefs.setBoolean(this, "IS_AD_SHOWN", false)
        // A missing value (stored as 0) is treated as now, so the 24-hour window has just begun
        // and the code takes the showAd branch below.
        val lastTimePremiumShown = if (SharedPrefs.getLong(this, "LAST_TIME_PREMIUM_SHOWN", 0L) == 0L) {
                System.currentTimeMillis()
            } else {
                SharedPrefs.getLong(this, "LAST_TIME_PREMIUM_SHOWN", 0L)
            }

        // Example: a stored time of 1,000,000 ms gives 1,000,000 + 86,400,000 = 87,400,000; at
        // 50,000,000 ms the window is still open.
        val adSkipduration = lastTimePremiumShown + (24 * 60 * 60 * 1000) // 24 hours in milliseconds

        if (System.currentTimeMillis() >= adSkipduration) {
            showAd = false
        } else {
            showAd = true
            // Inside the window, showAd stays true only if the stored show count is at least 2;
            // counts 0 and 1 turn it off.
            if (SharedPrefs.getInt(this, "PREMIUM_SHOWN_COUNT", 0) < 2) {
                showAd = false
            }
        }

    }

    /**
     * Fills the shared dialog with the congratulations layout on the main thread, wires its
     * buttons and shows it. The purchase flag is saved at the end, after the check that picks the
     * text.
     */
    fun congratulationsDialog() {
        CoroutineScope(Dispatchers.Main).launch {
            val view = DialogCongratulationsBinding.inflate(layoutInflater)
            // The dialog cannot be cancelled, so the user closes it with the close button or
            // another action that finishes the activity.
            dialog.setCancelable(false)
            dialog.setContentView(view.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))


            // This is read before the flag is saved below, so the subscribed text appears only if
            // the flag was already true from an earlier grant.
            if (SharedPrefs.getInAppPurchaseValue(this@PremiumActivity)) {
                view.actvSubscription.text =
                    getString(R.string.you_have_subscribed_the_premium_version)
            }

            view.actvTermsAndConditions.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://privacy.example/privacy-policy")
                startActivity(intent)
            }

            view.actvPrivacyPolicy.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse("https://privacy.example/privacy-policy")
                startActivity(intent)
            }

            view.acivClose.setOnClickListener {
                finish()
            }
            view.btnUpgrade.setOnClickListener {
                // Recorded so the next onResume restarts this screen after the upgrade flow
                // started below returns.
                isUpgrade = true
                InAppPremiumObj.inAppPremiumDialogue(
                    this@PremiumActivity,
                    "monthlysubscription",
                    "yearlysubscription"
                )
            }
            view.textCancelSubscription.setOnClickListener {
                SubscriptionDialogue.cancelSubscription(this@PremiumActivity)
            }

            // Any dismissal of the dialog also closes this activity.
            dialog.setOnDismissListener {
                finish()
            }

            // Shows the dialog only while the lifecycle is at least CREATED, which leaves out the
            // destroyed state; the preference below is saved either way.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                dialog.show()
            }
            SharedPrefs.setInAppPurchaseValue(this@PremiumActivity, true)
        }
    }

    /**
     * Matches the clicked view against the binding's views; views not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.imgCancel -> {
                finish()
            }

            binding.btnSubscribe -> {
                purchase()
            }

            binding.txtContinueWithoutPurchase -> {
                finish()
            }
        }
    }


    /**
     * Uses the stored purchase flag, not isPurchased, to block a second purchase. Otherwise it
     * opens a connection and buys the plan in count.
     */
    private fun purchase() {

        if (SharedPrefs.getInAppPurchaseValue(this@PremiumActivity)) {
            Toast.makeText(
                this@PremiumActivity,
                getString(R.string.already_subscribed),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            establishConnection("monthlysubscription", "yearlysubscription")
        }
    }

    /**
     * Dismisses the shared dialog when the screen is destroyed; the dialog is always created in
     * onCreate, so it exists here.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog.dismiss()
    }


    /**
     * The three monthly feature icons are tinted with SRC_IN, so only the color changes while each
     * icon keeps its shape.
     */
    private fun monthGrayImage() {
        binding.mAdsIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
        binding.mCustomIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
        binding.mOtherIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Highlights the three monthly feature icons in the stroke color; the card clicks pair this
     * with yearlyGrayImage.
     */
    private fun monthYellowImage() {

        binding.mAdsIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
        binding.mCustomIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
        binding.mOtherIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The annual card has four feature icons, one more than the monthly card, and all of them are
     * grayed here.
     */
    private fun yearlyGrayImage() {

        binding.yAdsIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
        binding.yCustomIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
        binding.yOthersIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
        binding.yDuplicateIV.setColorFilter(newTintColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Highlights all four annual feature icons; the annual card paths pair this with
     * monthGrayImage.
     */
    private  fun yearlyYellowImage() {

        binding.yAdsIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
        binding.yCustomIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
        binding.yOthersIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
        binding.yDuplicateIV.setColorFilter(newStrokeColor, PorterDuff.Mode.SRC_IN)
    }


}
