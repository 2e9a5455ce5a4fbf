/*
 * Shows a full-screen subscription dialog with free, monthly and annual plans, loads plan prices
 * from Google Play Billing, launches the purchase flow and acknowledges purchases, and records
 * premium state through SharedPreferenceObj. All state lives in this singleton: binding holds the
 * open dialog's views, billingClient the current billing connection, count the plan picked for
 * purchase (1 monthly, 2 annual) and subscriptionValue a text label of the choice.
 * inAppPremiumDialogue must run first, because it inflates binding and builds billingClient, and
 * every other method dereferences both. Prices go from billing queries into the stored
 * MONTHLY_VALUE and ANNUAL_VALUE strings and from there into subscriptionTV. Completed purchases
 * reach verifySubPurchase from the purchases listener or from the purchase lookup that runs when
 * the dialog opens.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.InPremiumLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.TransparentPbLayoutBinding
import java.util.ArrayList

object InAppPremiumObj {
    @SuppressLint("StaticFieldLeak")
    var binding : InPremiumLayoutBinding? = null

    /**
     * Assigned in billingInitializing; reading it earlier throws
     * UninitializedPropertyAccessException. Each later billingInitializing call replaces the
     * client that subsequent queries use.
     */
    lateinit var billingClient: BillingClient
    /**
     * Plan chosen for purchase: 1 is monthly, 2 is annual. It starts at 0, and showProducts
     * answers any other value with the subscription_plan toast instead of querying.
     */
    var count = 0
    var TAG = "PremiumClass"
    /**
     * Holds "free", "monthly" or "annual", set by the radio listeners and by verifySubPurchase
     * after an acknowledged purchase.
     */
    var subscriptionValue = ""


    /**
     * Builds the non-cancellable full-screen dialog, picks the initial plan from stored flags and
     * cached prices, and wires the close, radio and subscribe listeners. It then starts client
     * creation, the delayed lookup of existing purchases and price loading, and finally shows the
     * dialog.
     */
    fun inAppPremiumDialogue(activity: Activity, monthlyKey:String, annualKey:String) {
        binding = InPremiumLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(binding!!.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // Branches are tried in order, so a stored monthly flag wins over an annual one. The first
        // two branches leave count untouched, so it keeps the value from an earlier dialog or 0.
        // Example: no flags, MONTHLY_VALUE "" and ANNUAL_VALUE "" take the third branch, so annual
        // is checked and count becomes 2.
        when {
            SharedPreferenceObj.getBoolean(activity, "MONTHLY_PREMIUM_VALUE") -> {
                binding!!.radioButtonMonthly.isChecked = true
                binding!!.btnSubscribe.isEnabled = true
            }
            SharedPreferenceObj.getBoolean(activity, "ANNUAL_PREMIUM_VALUE") -> {
                binding!!.radioButtonOnYear.isChecked = true
                binding!!.btnSubscribe.isEnabled = true
            }
            // With no cached price there is nothing to show yet, so the text is hidden and the
            // progress bar is shown until getMonthlyPrices or getAnnualPrices posts a price
            // sentence.
            SharedPreferenceObj.getString(
                activity,
                "MONTHLY_VALUE"
            ).isEmpty() && SharedPreferenceObj.getString(activity, "ANNUAL_VALUE")
                .isEmpty() -> {
                binding!!.radioButtonOnYear.isChecked = true
                count = 2
                if (NetworkConnection.isNetworkAvailable(activity)) {
                    binding!!.subscriptionTV.visibility = View.INVISIBLE
                    binding!!.premiumPB.visibility = View.VISIBLE
                } else {
                    binding!!.subscriptionTV.visibility = View.INVISIBLE
                    binding!!.premiumPB.visibility = View.VISIBLE
                }
            }
            else -> {
                binding!!.radioButtonOnYear.isChecked = true
                binding!!.btnSubscribe.isEnabled = true
                count = 2
                binding!!.subscriptionTV.visibility = View.VISIBLE
                binding!!.subscriptionTV.text =
                    activity.getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                        activity,
                        "ANNUAL_VALUE"
                    ) + " \n" + activity.getString(R.string.every_year_after_subscribe_this_1)
            }
        }
        // Must run after binding is assigned, because privacyPolicyString writes into binding.
        privacyPolicyString(activity)

        binding!!.closeBtn.setOnClickListener {
            // The IS_FIRST_TIME flag is cleared before MainActivity starts, so the dialog opens
            // MainActivity only on the first close. Later closes only dismiss.
            if (SharedPreferenceObj.getBoolean(activity, "IS_FIRST_TIME")) {
                SharedPreferenceObj.setBoolean(activity, false, "IS_FIRST_TIME")
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        }

        // Choosing free disables subscribe and blanks the price text but leaves count unchanged.
        // The button label reads subscribed only when the monthly flag and getSubscription are
        // both true.
        binding!!.radioButtonFree.setOnClickListener {

            if (SharedPreferenceObj.getBoolean(activity,"MONTHLY_PREMIUM_VALUE")
                && SharedPreferenceObj.getSubscription(activity)){
                binding!!.btnSubscribe.text = (activity.getString(R.string.subscribed))
            }else{
                binding!!.btnSubscribe.text = (activity.getString(R.string.subscribe))
            }
            subscriptionValue = "free"
            binding!!.subscriptionTV.visibility = View.VISIBLE
            binding!!.subscriptionTV.text = ""
            binding!!.btnSubscribe.isEnabled = false
            binding!!.radioButtonFree.isChecked = true
            binding!!.radioButtonMonthly.isChecked = false
            binding!!.radioButtonOnYear.isChecked = false


        }

        binding!!.radioButtonMonthly.setOnClickListener {
            binding!!.btnSubscribe.isEnabled = true
            // count is set before the price check, so a tap on subscribe buys the monthly plan
            // even while prices are still loading.
            count = 1
            // With neither price cached, the spinner is shown only when online; offline, the view
            // is left as it was.
            if (SharedPreferenceObj.getString(
                    activity,
                    "MONTHLY_VALUE"
                ).isEmpty() && SharedPreferenceObj.getString(
                    activity,
                    "ANNUAL_VALUE"
                ).isEmpty()
            ) {
                if (NetworkConnection.isNetworkAvailable(activity)) {
                    binding!!.subscriptionTV.visibility = View.INVISIBLE
                    binding!!.premiumPB.visibility = View.VISIBLE
                }
            } else {

                // The label shows subscribed only for a stored monthly flag combined with the
                // getSubscription state, otherwise subscribe.
                if (SharedPreferenceObj.getBoolean(activity, "MONTHLY_PREMIUM_VALUE")
                    && SharedPreferenceObj.getSubscription(activity)){
                    binding!!.btnSubscribe.text = (activity.getString(R.string.subscribed))
                }else{
                    binding!!.btnSubscribe.text = (activity.getString(R.string.subscribe))
                }

                binding!!.subscriptionTV.visibility = View.VISIBLE
                subscriptionValue = "monthly"
                binding!!.subscriptionTV.text =
                    activity.getString(R.string.every_month_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                        activity,
                        "MONTHLY_VALUE"
                    ) + " \n" + activity.getString(R.string.every_month_after_subscribe_this_1)
                binding!!.btnSubscribe.isEnabled = true
                binding!!.radioButtonFree.isChecked = false
                binding!!.radioButtonMonthly.isChecked = true
                binding!!.radioButtonOnYear.isChecked = false


            }
        }

        binding!!.radioButtonOnYear.setOnClickListener {
            binding!!.btnSubscribe.isEnabled = true
            // Mirrors the monthly listener for the annual plan: count 2, ANNUAL_PREMIUM_VALUE for
            // the label and ANNUAL_VALUE for the price sentence.
            count = 2
            if (SharedPreferenceObj.getString(
                    activity,
                    "MONTHLY_VALUE"
                ).isEmpty() && SharedPreferenceObj.getString(
                    activity,
                    "ANNUAL_VALUE"
                ).isEmpty()
            ) {
                if (NetworkConnection.isNetworkAvailable(activity)) {
                    binding!!.subscriptionTV.visibility = View.INVISIBLE
                    binding!!.premiumPB.visibility = View.VISIBLE
                }
            } else {

                if (SharedPreferenceObj.getBoolean(activity, "ANNUAL_PREMIUM_VALUE")
                    && SharedPreferenceObj.getSubscription(activity)){
                    binding!!.btnSubscribe.text = (activity.getString(R.string.subscribed))
                }else{
                    binding!!.btnSubscribe.text = (activity.getString(R.string.subscribe))
                }

                binding!!.subscriptionTV.visibility = View.VISIBLE
                subscriptionValue = "annual"
                binding!!.subscriptionTV.text =
                    activity.getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(
                        activity,
                        "ANNUAL_VALUE"
                    ) + " \n" + activity.getString(R.string.every_year_after_subscribe_this_1)
                binding!!.btnSubscribe.isEnabled = true
                binding!!.radioButtonFree.isChecked = false
                binding!!.radioButtonMonthly.isChecked = false
                binding!!.radioButtonOnYear.isChecked = true

            }
        }

        binding!!.btnSubscribe.setOnClickListener {
            // Offline shows a toast and starts nothing. Online, both branches call
            // establishConnection; the PREMIUM_VALUE check only adds a log line when the chosen
            // plan's flag is already stored.
            if (NetworkConnection.isNetworkAvailable(activity)) {
                if (SharedPreferenceObj.getBoolean(
                        activity,
                        "PREMIUM_VALUE"
                    )
                ) {
                    when (count) {
                        1 -> {
                            if (SharedPreferenceObj.getBoolean(
                                    activity,
                                    "MONTHLY_PREMIUM_VALUE"
                                )
                            ) {
                                Log.d(TAG, "inAppPremiumDialogue: "+R.string.alread_subscribe)
                            }
                        }
                        2 -> {
                            if (SharedPreferenceObj.getBoolean(
                                    activity,
                                    "ANNUAL_PREMIUM_VALUE"
                                )
                            ) {
                                Log.d(TAG, "inAppPremiumDialogue: "+R.string.alread_subscribe)
                            }
                        }
                    }
                    establishConnection(activity, monthlyKey, annualKey)
                } else {
                    establishConnection(activity, monthlyKey, annualKey)
                }
            } else {
                Toast.makeText(activity, activity.resources.getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show()
            }
        }
        // billingInitializing runs synchronously, so billingClient exists before initPrices
        // queries through it. setEstablish2 runs 200 ms later and builds a new client, which later
        // connections and queries then use.
        billingInitializing(activity)
        Handler(Looper.getMainLooper()).postDelayed({
            setEstablish2(activity)
        }, 200)
        initPrices(activity, monthlyKey, annualKey)
        dialog.show()
    }

    /**
     * Connects the current client and, once setup reports OK, buys the plan selected by count.
     * Non-OK setup results end silently. A disconnect calls this method again, with no limit or
     * delay between attempts.
     */
    fun establishConnection(activity: Activity, monthlyKey:String, annualKey:String) {
        Log.d(TAG, "Monthly Key : $monthlyKey Annual Key : $annualKey")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult0: BillingResult) {
                if (billingResult0.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts(activity, monthlyKey, annualKey)
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection(activity, monthlyKey, annualKey)

            }
        })
    }

    /**
     * Queries subscription details for the single key that matches count and launches a purchase
     * for each returned entry whose sku equals that key. Example: count 1 sends only monthlyKey. A
     * non-OK code or a null list launches nothing.
     */
    private fun showProducts(activity: Activity, monthlyKey:String, annualKey:String) {
        when (count) {
            1 -> {
                val skuList: MutableList<String> = ArrayList()
                skuList.add(monthlyKey)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(
                    params.build()
                ) { billingResult1, skuDetailsList ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null
                    ) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == monthlyKey) {
                                launchPurchaseFlow(activity, skuDetails)
                            }
                        }
                    }
                }
            }
            2 -> {
                val skuList: MutableList<String> = ArrayList()
                skuList.add(annualKey)
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(
                    params.build()
                ) { billingResult1, skuDetailsList ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK
                        && skuDetailsList != null
                    ) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == annualKey) {
                                launchPurchaseFlow(activity, skuDetails)
                            }
                        }
                    }
                }
            }
            else -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.subscription_plan),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the Play purchase screen for one SKU. The result arrives at the purchases listener set
     * in billingInitializing, not here.
     */
    private fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails) {
        val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(
            skuDetails
        ).build()
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }


    /**
     * Acknowledges the purchase by its token. Only on an OK result does it show the short overlay,
     * set PREMIUM_VALUE and the plan flags, schedule SubscriptionDialogue, store the subscription
     * state and relabel the dialog button.
     */
    private fun verifySubPurchase(activity: Activity, purchases: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchases.purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                transparentPBDialogue(activity)
                SharedPreferenceObj.setBoolean(activity, true,"PREMIUM_VALUE")
                // Any purchase whose skus lack "monthlysubscription" counts as annual. Example:
                // ["yearlysubscription"] sets ANNUAL_PREMIUM_VALUE true and MONTHLY_PREMIUM_VALUE
                // false, and ["monthlysubscription"] does the reverse.
                when (if ("monthlysubscription" in purchases.skus) "monthly" else "annual") {
                    "monthly" -> {
                        subscriptionValue = "monthly"
                        SharedPreferenceObj.setBoolean(activity, true, "MONTHLY_PREMIUM_VALUE")
                        SharedPreferenceObj.setBoolean(activity, false, "ANNUAL_PREMIUM_VALUE")
                    }
                    "annual" -> {
                        subscriptionValue = "annual"
                        SharedPreferenceObj.setBoolean(activity, false, "MONTHLY_PREMIUM_VALUE")
                        SharedPreferenceObj.setBoolean(activity, true, "ANNUAL_PREMIUM_VALUE")
                    }
                }
                // The one-second delay lets the 100 ms overlay from transparentPBDialogue close
                // before SubscriptionDialogue appears.
                Handler(Looper.getMainLooper()).postDelayed({
                    SubscriptionDialogue.subscription(activity)
                }, 1000)
                SharedPreferenceObj.setSubscription(activity, true)
                Log.d(TAG, "Billing Request Code: ${billingResult.responseCode}")
                // Uses binding!!, so an acknowledgement arriving before any dialog was inflated
                // throws here, after the preferences above are already written.
                binding!!.btnSubscribe.text = (activity.getString(R.string.subscribed))


            }
        }
    }

    /**
     * Fetches prices only when at least one cached price is missing. Online, it requests monthly
     * first and annual 200 ms later, each over its own startConnection. Offline, it writes
     * whatever cached sentence exists, and the annual step runs last, so its text is what remains.
     * When both prices are cached, it shows the annual sentence to match the default annual
     * selection.
     */
    fun initPrices(activity: Activity, monthlyKey:String, annualKey:String) {
        if (SharedPreferenceObj.getString(activity, "MONTHLY_VALUE")
                .isEmpty() || SharedPreferenceObj.getString(
                activity,
                "ANNUAL_VALUE"
            ).isEmpty()
        ) {
            if (NetworkConnection.isNetworkAvailable(activity)) {
                getMonthlyPrices(activity, monthlyKey)
                Handler(Looper.getMainLooper()).postDelayed({ getAnnualPrices(activity, annualKey)}, 200)
            } else {
                if (SharedPreferenceObj.getString(activity, "MONTHLY_VALUE").isNotEmpty()
                ) {
                    binding!!.subscriptionTV.text = activity.getString(R.string.every_month_after_subscribe_this) + " " + SharedPreferenceObj.getString(activity, "MONTHLY_VALUE") + " \n" + activity.getString(R.string.every_month_after_subscribe_this_1)
                }
                if (SharedPreferenceObj.getString(activity, "ANNUAL_VALUE").isNotEmpty()) {
                    binding!!.subscriptionTV.text = activity.getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(activity, "ANNUAL_VALUE") + " \n" + activity.getString(R.string.every_year_after_subscribe_this_1)
                } else {
                    binding!!.subscriptionTV.text = ""
                }
            }
        } else {
            binding!!.subscriptionTV.text = activity.getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(activity, "ANNUAL_VALUE") + " \n" + activity.getString(R.string.every_year_after_subscribe_this_1)
        }
    }

    /**
     * Connects, queries the monthly SKU and, for each returned entry, stores its formatted price
     * under MONTHLY_VALUE. The query's result code is ignored, and only a null list skips the
     * update. A disconnect retries by calling itself.
     */
    private fun getMonthlyPrices(activity: Activity, monthlyKey:String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult0: BillingResult) {
                if (billingResult0.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList: MutableList<String> = ArrayList()
                    skuList.add(monthlyKey)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(
                        params.build()
                    ) { _, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                val description = skuDetails.description
                                val priceCurrencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title
                                Log.d(TAG, "Item:$sku")
                                Log.d(TAG, "Price:$price")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$priceCurrencyCode")
                                Log.d(TAG, "Title:$title")
                                Log.d(TAG, "Subscription:" + skuDetails.sku)
                                // Once both prices are stored, initPrices and the radio listeners
                                // use the cached values and skip network fetches on later
                                // openings.
                                SharedPreferenceObj.setString(activity, price, "MONTHLY_VALUE")
                                // Posting to the main looper keeps the TextView update on the UI
                                // thread. Both price fetches write the same view, so the later
                                // post decides the text shown.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding!!.subscriptionTV.text = activity.getString(R.string.every_month_after_subscribe_this) + " " + SharedPreferenceObj.getString(activity, "MONTHLY_VALUE") + " \n" + activity.getString(R.string.every_month_after_subscribe_this_1)
                                }, 100)
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                getMonthlyPrices(activity, monthlyKey)
            }
        })
    }

    /**
     * Same flow as getMonthlyPrices for the annual key, storing the price under ANNUAL_VALUE and
     * writing the yearly sentence.
     */
    private fun getAnnualPrices(activity: Activity, annualKey:String) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult0: BillingResult) {
                if (billingResult0.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList: MutableList<String> = ArrayList()
                    skuList.add(annualKey)
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(
                        params.build()
                    ) { _, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                val description = skuDetails.description
                                val priceCurrencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title
                                Log.d(TAG, "Item:$sku")
                                Log.d(TAG, "Price:$price")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$priceCurrencyCode")
                                Log.d(TAG, "Title:$title")
                                SharedPreferenceObj.setString(activity, price, "ANNUAL_VALUE")
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding!!.subscriptionTV.text = activity.getString(R.string.every_year_after_subscribe_this) + " " + SharedPreferenceObj.getString(activity, "ANNUAL_VALUE") + " \n" + activity.getString(R.string.every_year_after_subscribe_this_1)
                                }, 100)
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                getAnnualPrices(activity, annualKey)
            }
        })
    }

    /**
     * Puts the terms text into tvTermConditionAndPrivacy with two tappable, blue, non-underlined
     * words; each tap shows a toast with a fixed label.
     */
    fun privacyPolicyString(activity: Activity) {
        val term = SpannableString("By continuing you agree to our\n Term and Privacy policies")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Toast.makeText(activity, "Term and Condition", Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.blue_1)
                ds.isUnderlineText = false
            }
        }
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Toast.makeText(activity, "Privacy Policy", Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity.resources.getColor(R.color.blue_1)
                ds.isUnderlineText = false
            }
        }
        // Offsets are character indexes into the literal above: 31 to 36 (end exclusive) covers
        // the space and "Term", and 40 to 48 covers the space and "Privacy". If the text changes,
        // these must change too, because offsets past the end make setSpan throw.
        term.setSpan(clickableSpan, 31, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        term.setSpan(clickableSpan1, 40, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tvTermConditionAndPrivacy.text = term
        // Without LinkMovementMethod, the ClickableSpans would draw but never receive taps.
        binding!!.tvTermConditionAndPrivacy.movementMethod = LinkMovementMethod.getInstance()


        // A tap on the view also fires an ACTION_VIEW intent that opens the privacy policy address
        // in a browser.
        binding!!.tvTermConditionAndPrivacy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://apps.example/privacy-policy")
            activity.startActivity(intent)

        }
    }

    /**
     * Replaces billingClient with a new one, connects it, and on OK checks both the monthly and
     * yearly SKUs for existing purchases. A disconnect repeats the whole method, building yet
     * another client.
     */
    fun setEstablish2(activity: Activity) {
        billingInitializing(activity)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult0: BillingResult) {
                if (billingResult0.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts2(1, activity)
                    showProducts2(2, activity)
                }
            }

            override fun onBillingServiceDisconnected() {
                setEstablish2(activity)

            }
        })
    }


    // Looks up existing subscriptions and acknowledges the purchased ones
    fun showProducts2(count:Int, activity: Activity) {
        // The parameter shadows the object's count field, so only the argument matters: 1 checks
        // "monthlysubscription", 2 checks "yearlysubscription", and these fixed names are used
        // instead of the keys passed to inAppPremiumDialogue.
        when (count) {
            1 -> {
                val skuList: MutableList<String> = ArrayList()
                skuList.add("monthlysubscription")
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(
                    params.build()
                ) { billingResult1, skuDetailsList ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == "monthlysubscription") {
                                // Owned subscriptions are listed only after the SKU is confirmed
                                // to exist. Each PURCHASED entry containing the SKU goes to
                                // verifySubPurchase, while pending purchases are skipped.
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in list) {
                                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && "monthlysubscription" in purchase.skus) {
                                                verifySubPurchase(activity, purchase)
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
                val skuList: MutableList<String> = ArrayList()
                skuList.add("yearlysubscription")
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(
                    params.build()
                ) { billingResult1, skuDetailsList ->
                    if (billingResult1.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == "yearlysubscription") {
                                // A yearly purchase reaches verifySubPurchase, whose fallback
                                // branch records it as the annual plan.
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in list) {
                                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && "yearlysubscription" in purchase.skus) {
                                                verifySubPurchase(activity, purchase)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.subscription_plan),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun billingInitializing(activity: Activity){
        // The listener receives results from launchBillingFlow. On OK, every purchase in the list
        // goes to verifySubPurchase without a purchaseState check; cancelled or failed flows come
        // with other codes and are ignored.
        billingClient = BillingClient.newBuilder(activity)
            .setListener { billingResult: BillingResult, list: List<Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        verifySubPurchase(activity, purchase)
                    }
                }
            }
            .enablePendingPurchases()
            .build()
    }


    @SuppressLint("InflateParams")
    fun transparentPBDialogue(activity: Activity) {
        Log.d(TAG, "transparentPBDialogue: Loading.............")
        val dialog = Dialog(activity)
        val pbBinding = TransparentPbLayoutBinding.inflate(activity.layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setContentView(pbBinding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        // When called on the main thread, the dismiss is queued behind the current task, so show()
        // below still runs first.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 100)
        dialog.show()
    }
}
