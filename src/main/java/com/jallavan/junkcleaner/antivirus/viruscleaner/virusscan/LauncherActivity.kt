/*
 * Runs the splash screen: a one-time consent panel comes first, then a progress bar waits on an
 * app-open or interstitial ad before the app moves on to the language picker or the main screen.
 * onCreate sets the locale, inflates the layout, builds a BillingClient and schedules subscription
 * price and purchase checks. onResume uses a stored first-launch counter to choose between the
 * consent path and the app-open ad path. Timer and CountDownTimer loops drive adsProgressBar, and
 * the ad callbacks or the interstitial loop end in moveToNextScreen, which finishes this activity.
 * The companion flags are read by these loops, and onPause and onDestroy cancel the loops.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AppOpenManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.GDPRClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads.AdManagerNativeAd
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivitySplashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.languages.activities.LanguageActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.Utils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.InAppPremiumObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.NetworkConnection
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen", "SuspiciousIndentation", "SetTextI18n")
class LauncherActivity : BaseActivity() {

    private val TAG = "SplashTag"
    /**
     * Built once in initClient during onCreate. Every price query, purchase query and
     * acknowledgement in this class goes through it, so it must exist before the delayed calls
     * from onCreate and onResume run.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Holds the AppOpenManager created in loadApOpenAd, whose callback leads to moveToNextScreen.
     */
    private var appOpenManager : AppOpenManager? = null
    lateinit var binding: ActivitySplashBinding

    /**
     * Timer and task belong to appOpenTimer. They are lateinit, so cleanup checks
     * task.isInitialized first, and appOpenTimer assigns timer before task, so an initialized task
     * implies an initialized timer.
     */
    private lateinit var timer: Timer
    private lateinit var task: TimerTask
    /**
     * Only onPause's delayed cancel is posted on this Handler, so removeCallbacksAndMessages(null)
     * on it drops that pending cancel without touching the separately created Handlers used
     * elsewhere.
     */
    private val handler = Handler(Looper.getMainLooper())
    companion object {
        // While true, the app-open progress stops advancing, appOpenTimer fills the bar, and
        // onPause's delayed cancel leaves the timers running.
        var IS_OPEN_AD_SHOWING = false
        // While true, each interstitial timer tick does nothing, so neither the bar nor the
        // elapsed time advances.
        var isConsentFormShowed = false
    }
    /**
     * Wait in ms for the app-open ad. onResume replaces it with 12000 or 3000 before
     * updateAppOpenAdPB1 reads it.
     */
    private var totalTime = 12000
    private val interval = 100
    private var appOpenAdTimer: CountDownTimer? = null

    /**
     * Preference key that is true once the user taps accept. moveToNextScreen clears the same key
     * by its literal value.
     */
    private val tapTpConsentSharedPreference = "tapTpConsentSharedPreference"
    private var showMainAct = false
    /**
     * Upper bound in ms for the interstitial wait. Example: at 4500 ms of 15000 the bar shows 30.
     */
    var interstitialAdTotalTime = 15000
    /**
     * Nullable so updateInterstitialAdPB can cancel a previous loop before starting another.
     */
    private var interstitialTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdConstantsClass.checkInternetRealtime(this, this)

        // Saving the flag first lets onResume skip the panel on later resumes. The post-consent
        // path then starts at once.
        binding.btnConsentCL.setOnClickListener {
            SharedPrefs.setBoolean(this, tapTpConsentSharedPreference, true)
            moveToNextAfterConsent()
        }

        // Declining closes every activity in this task.
        binding.declineConsentTV.setOnClickListener {
            finishAffinity()
        }
        // loadLocale writes text into binding, so it must run after the layout is inflated.
        loadLocale()

        SharedPreferenceObj.setBoolean(this@LauncherActivity, true, "IS_FIRST_TIME")

        if (showMainAct){
            Handler(Looper.getMainLooper()).postDelayed({
                AnimationUtils.loadAnimation(this, R.anim.slide_up).also {
                    binding.cardGetStarted.visibility = View.VISIBLE
                    binding.cardGetStarted.animation = it
                }
            }, 4000)

        }
        setupViews()
        initializeValue()

        // Stores whether the system is in night mode. An undefined night-mode value matches
        // neither branch and leaves the stored value unchanged.
        when (resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {
                SharedPrefs.setDayAndNight(this, true)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                SharedPrefs.setDayAndNight(this, false)
            }
        }
        // Runs a second after creation, once initializeValue has built billingClient.
        Handler(Looper.getMainLooper()).postDelayed({
            getAllMonthPrices()
        },1000)
    }



    /**
     * Uses the stored language code if there is one. Otherwise it uses the device language when
     * that language is in the supported list, or "en" if not, and saves the choice. Example: with
     * nothing stored, a "de" device gets setLocale("de") and "de" is saved, while a "sw" device
     * gets "en".
     */
    private fun loadLocale() {
        val language = SharedPrefs.getString(this, "languageCode", "")

        if ("" == language) {
            var defLang = Locale.getDefault().language
            if (defLang == "ar" || defLang == "az" || defLang == "bg" || defLang == "bn" || defLang == "cs" || defLang == "de" || defLang == "el" || defLang == "es"
                || defLang == "fa" || defLang == "fr" || defLang == "hi" || defLang == "hr" || defLang == "hu" || defLang == "in" || defLang == "it" || defLang == "ja"
                || defLang == "km" || defLang == "lt" || defLang == "fi" || defLang == "ms" || defLang == "nl" || defLang == "pl" || defLang == "pt" || defLang == "ro" || defLang == "ru"
                || defLang == "sr" || defLang == "th" || defLang == "tr" || defLang == "uk" || defLang == "vi"){
                setLocale(defLang)
                SharedPrefs.setString(this, "languageCode", defLang)}
            else{
                defLang = "en"
                setLocale(defLang)
                SharedPrefs.setString(this, "languageCode", defLang)
            }
        } else {
            setLocale(language)
        }
    }

    /**
     * Makes lang the process default locale and updates the base context resources. It then
     * rereads every text on the splash and consent layouts, so views inflated before the change
     * show the new language.
     */
    private fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        SharedPrefs.setString(this, "languageCode", lang)
        binding.textView.text = getString(R.string.app_name)
        binding.txtWait.text = getString(R.string.please_wait )


        /***Consent layout***/
        binding.textView.text = resources.getString(R.string.app_name)
        binding.txtJallaVanConsent.text = resources.getString(R.string.app_name)
        binding.txtWait.text = resources.getString(R.string.please_wait)
        binding.ConsentRequiredTV.text = resources.getString(R.string.lbl_consent_required)
        binding.consentDetailsTV.text = resources.getString(R.string.lbl_consent_message)
        binding.declineConsentTV.text = resources.getString(R.string.lbl_exit)
        binding.btnSubscribe.text = resources.getString(R.string.lbl_tap_to_accept)

        // Glide loads the animated subscribe drawable and the app icon into the consent panel's
        // images.
        Glide.with(this).load(R.drawable.subscribe_anim).into(binding.subscribeBtnIV)
        Glide.with(this).load(R.drawable.app_icon).into(binding.splashConsentIV)
    }

    private fun setupViews() {
        Utils.hideSystemUI(this)
    }

    /**
     * Builds the client. Only when a cached monthly or annual price is missing and a network is
     * available does it fetch both prices, at 300 ms and 600 ms, and each fetch opens its own
     * connection.
     */
    private fun initializeValue() {

        /** Initialise the billing client here **/
        initClient()

        /** Get Monthly and Annual Price from SharedPreferenceObj **/
        val monthlyPrice = SharedPreferenceObj.getString(this, "MONTHLY_VALUE")
        val yearlyPrice = SharedPreferenceObj.getString(this, "ANNUAL_VALUE")

        /** If either price is empty **/
        if (monthlyPrice.isEmpty() || yearlyPrice.isEmpty()){
            if(NetworkConnection.isNetworkAvailable(this)){
                Handler(Looper.getMainLooper()).postDelayed({
                    getMonthlyPrices()
                }, 300)
                Handler(Looper.getMainLooper()).postDelayed({
                    getAnnualPrices()
                }, 600)
            }
        }
    }

    /**
     * Connects and asks for the details of the "monthlysubscription" subscription. The formatted
     * price of each returned entry is cached under MONTHLY_VALUE. A setup result other than OK
     * ends here without a retry.
     */
    private fun getMonthlyPrices() {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                /** The BillingClient is setup successfully **/
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val skuList = ArrayList<String>()
                    skuList.add("monthlysubscription")

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val monthlyPrice = skuDetails.price
                                SharedPreferenceObj.setString(this@LauncherActivity, monthlyPrice, "MONTHLY_VALUE")
                            }
                        }
                    }
                }
            }

            // A disconnect calls this method again, which starts a new connection attempt. This
            // repeats for every disconnect.
            override fun onBillingServiceDisconnected() {
                getMonthlyPrices()
            }
        })
    }

    /**
     * Same flow as getMonthlyPrices for "yearlysubscription", cached under ANNUAL_VALUE, and it
     * also retries on every disconnect.
     */
    private fun getAnnualPrices() {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                /** The BillingClient is setup successfully **/
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val skuList = ArrayList<String>()
                    skuList.add("yearlysubscription")

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val yearlyPrice = skuDetails.price
                                SharedPreferenceObj.setString(this@LauncherActivity, yearlyPrice, "ANNUAL_VALUE")
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                getAnnualPrices()
            }
        })
    }

    /**
     * The purchases-updated listener passes each purchase to verifySubPurchase only when the
     * result is OK and the list is non-null.
     */
    private fun initClient() {
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        verifySubPurchase(purchase)
                    }
                }
            }.enablePendingPurchases().build()
    }

    /**
     * Rebuilds InAppPremiumObj.billingClient, then connects this activity's billingClient and, on
     * OK, runs the monthly check (1) and the yearly check (2). Exceptions thrown while starting
     * are swallowed. onResume posts this 200 ms after every resume, so each resume starts a new
     * connection and check.
     */
    fun setEstablish2() {
        try {
            billingInitializing()
            billingClient.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    /** The BillingClient is setup successfully  **/
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        showProducts2(1)
                        showProducts2(2)
                    }
                }

                override fun onBillingServiceDisconnected() {
                   setEstablish2()
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a second client in the InAppPremiumObj holder with the same listener as initClient.
     * It is not connected here.
     */
    private fun billingInitializing() {
        InAppPremiumObj.billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        verifySubPurchase(purchase)
                    }
                }
            }.enablePendingPurchases().build()
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, return without changing
     * the stored flag. The in-app flag is set true only when acknowledgement comes back OK.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                SharedPrefs.setInAppPurchaseValue(this, true)

            }
        }
    }

    /**
     * count picks the product: 1 for monthly, 2 for yearly, and any other value shows a toast.
     * When that product's details come back, all owned subscriptions are queried, not only that
     * product's, and each with purchase state code 1 goes to verifySubPurchase. A purchase can
     * therefore reach it once from each branch.
     */
    fun showProducts2(count: Int) {
        when (count) {
            1 -> {
                val skuList = ArrayList<String>()
                skuList.add("monthlysubscription")
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    // Process the result.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {

                            if (skuDetails.sku == "monthlysubscription") {

                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in list) {
                                            if (purchase.purchaseState == 1) {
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
                skuList.add("yearlysubscription")
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    // Process the result.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {

                            if (skuDetails.sku == "yearlysubscription") {
                                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                        for (purchase in list) {
                                            if (purchase.purchaseState == 1) {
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
            else -> {
                Toast.makeText(this, getString(R.string.subscription_plan), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Queries both subscription products. When the monthly entry is present, it reads owned
     * subscriptions and sets the in-app flag from them, so this is where the flag can go back to
     * false. Example: an empty list makes none{} true, so the flag becomes false. Purchases with
     * state code 1 are then acknowledged, and exceptions from acknowledging are swallowed.
     */
    private fun getAllMonthPrices() {
        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                /** The BillingClient is setup successfully **/
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val skuList = ArrayList<String>()
                    skuList.add("monthlysubscription")
                    skuList.add("yearlysubscription")

                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                    billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                        // Process the result.
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                if (skuDetails.sku == "monthlysubscription") {
                                    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, list ->
                                        if (list.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                            SharedPrefs.setInAppPurchaseValue(
                                                applicationContext,
                                                false
                                            )
                                        } else {
                                            SharedPrefs.setInAppPurchaseValue(
                                                applicationContext,
                                                true
                                            )
                                        }
                                        for (purchase in list) {
                                            if (purchase.purchaseState == 1) {
                                                try {
                                                    verifySubPurchase(purchase)
                                                } catch (e: Exception) {
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Retries with a new connection on every disconnect.
            override fun onBillingServiceDisconnected() {
                getAllMonthPrices()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // A pause that is not yet a second old no longer stops the timers of this resumed screen.
        handler.removeCallbacksAndMessages(null)

        Handler(Looper.getMainLooper()).postDelayed({
            setEstablish2()
        }, 200)

        // A true flag means consent was already given, so the splash view replaces the panel and
        // the interstitial wait starts. updateInterstitialAdPB cancels any earlier loop, so a
        // second start restarts the count instead of stacking.
        val showConsentDialog = SharedPrefs.getBoolean(this, tapTpConsentSharedPreference, false)
        if (showConsentDialog) {
            binding.consentFormFL.visibility = View.GONE
            binding.splashMainLL.visibility = View.VISIBLE
            window.statusBarColor = ContextCompat.getColor(this, R.color.light_blue_A400)
            updateInterstitialAdPB()
        }

        // The ad flow below runs only while no app-open ad has finished in this process.
        // cancelAllTask resets that flag.
        if (!AppOpenManager.IS_APP_OPEN_AD_FINISHED) {

            // A counter of 0 means moveToNextScreen has never taken the first-install route, so
            // only the policy links are wired and the consent panel stays visible. Otherwise the
            // panel is hidden and the app-open and native ads start loading.
            if (SharedPrefs.getInt(
                    this,
                    "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED",
                    0
                ) == 0
            ) {
                createPrivacyPolicyLink()
            } else {

                binding.consentFormFL.visibility = View.GONE
                binding.splashMainLL.visibility = View.VISIBLE
                window.statusBarColor = ContextCompat.getColor(this, R.color.light_blue_A400)
                // Load App Open Ad Here
                loadApOpenAd()
                // Load Native Ad Here
                AdManagerNativeAd.loadNativeAdvanceAd(this)

            }

            // Returning launches wait 12000 ms when a network is up and the data flag is set, or
            // 3000 ms otherwise. Example: offline, the bar fills over 30 ticks of 100 ms.
            if (SharedPrefs.getInt(
                    this,
                    "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED",
                    0
                ) != 0
            ) {
                totalTime =
                    if (AdConstantsClass.isNetworkAvailable(this)
                        && SharedPreferenceObj.getBoolean(this, "IS_INTERNET_DATA_AVAILABLE")
                    ) {
                        12000
                    } else {
                        3000
                    }

                appOpenTimer()
                updateAppOpenAdPB1()
                IS_OPEN_AD_SHOWING = false
            }
        }
    }

    /**
     * From now on, a TimerTask thread launches a main-thread coroutine every 100 ms. While
     * IS_OPEN_AD_SHOWING is true, each such coroutine posts a 100 ms delayed step that fills the
     * bar. The Timer runs until onPause or cancelAllTask cancels it.
     */
    private fun appOpenTimer() {
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    if (IS_OPEN_AD_SHOWING) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            binding.adsProgressBar.progress = 100
                            // Inside launch, this is the coroutine's scope, so cancel() ends that
                            // scope and not the Timer.
                            this.cancel()
                        }, 100)
                    }
                }

            }
        }
        timer.schedule(task, 0, 100)

    }

    /**
     * The callback's Boolean is ignored. Whatever the ad reports, navigation follows 100 ms later.
     */
    private fun loadApOpenAd() {
        SharedPrefs.setBoolean(this, "isFromSplash", true)
        appOpenManager = AppOpenManager(this.application, this, object : AdCallBacks {
            override fun getAdCallBacks(value: Boolean) {
                Handler(Looper.getMainLooper()).postDelayed({
                    moveToNextScreen()
                }, 100)
            }
        })
    }

    /**
     * Counts down totalTime in interval steps, and currentTime is the elapsed ms. Example:
     * totalTime 12000 with millisUntilFinished 9000 gives currentTime 3000 and progress 25.
     */
    private fun updateAppOpenAdPB1() {
        appOpenAdTimer = object : CountDownTimer(totalTime.toLong(), interval.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                val currentTime = totalTime - millisUntilFinished.toInt()
                Log.d(
                    TAG,
                    "run: Current Time: $currentTime -> Total Time: $totalTime -> ${AppOpenManager.IS_APP_OPEN_AD_FINISHED}"
                )
                // A finished ad fills the bar and stops the countdown. Navigation itself comes
                // from the AppOpenManager callback.
                if (AppOpenManager.IS_APP_OPEN_AD_FINISHED || currentTime > totalTime) {
                    Log.d(TAG, "run: Else: $IS_OPEN_AD_SHOWING")
                    binding.adsProgressBar.progress = 100
                    cancelAppOpenAdTimer()
                } else if (currentTime >= 5800 && !AdConstantsClass.isAdAvailable(this@LauncherActivity)) {
                    binding.adsProgressBar.progress = 100
                    cancelAppOpenAdTimer()
                } else {
                    if (!IS_OPEN_AD_SHOWING) {
                        val progress =
                            ((currentTime.toFloat() / totalTime.toFloat()) * 100).toInt()
                        binding.adsProgressBar.progress = progress
                    }
                }
            }

            // Reaching the end leaves the bar at its last tick and does not navigate from here.
            override fun onFinish() {}
        }
        appOpenAdTimer?.start()
    }

    /**
     * Each label in the consent panel opens its own policy page through an ACTION_VIEW intent.
     */
    private fun createPrivacyPolicyLink() {

        binding.consentPrivacyPolicyTV.setOnClickListener {
            val privacyPolicyURL =
                "https://apps.example/privacy-policy"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyURL))
            startActivity(browserIntent)
        }
        binding.trustLookPrivacyPolicyTV.setOnClickListener {
            val privacyPolicyUrl =
                "https://www.trustlook.com/privacy-policy"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
            startActivity(browserIntent)
        }
    }

    /**
     * Runs the consent form update on an IO coroutine while the interstitial loop starts at once
     * on its own timer. An offline limit of 3000 therefore applies from the first tick that reads
     * it after the write.
     */
    private fun moveToNextAfterConsent() {
        binding.consentFormFL.visibility = View.GONE
        binding.splashMainLL.visibility = View.VISIBLE
        window.statusBarColor = ContextCompat.getColor(this, R.color.light_blue_A400)
        CoroutineScope(Dispatchers.IO).launch {
            if(AdConstantsClass.isNetworkAvailable(this@LauncherActivity)
                && SharedPreferenceObj.getBoolean(this@LauncherActivity, "IS_INTERNET_DATA_AVAILABLE")) {
                GDPRClass().updateConsentForm(this@LauncherActivity)
            }else{
                interstitialAdTotalTime = 3000
            }
        }
        updateInterstitialAdPB()
    }

    /**
     * Each 100 ms tick adds 100 to time while no interstitial is preloaded and time is within the
     * limit, and updates the bar on the UI thread. Example with a 15000 limit: time 15000 sets 100
     * and becomes 15100, so the next tick leaves the loop. Leaving the loop shows the interstitial
     * if one is ready and then navigates, or navigates at once.
     */
    private fun updateInterstitialAdPB() {
        var currentProgress = 0
        binding.adsProgressBar.progress = currentProgress
        var time = 0

        // Cancelling first keeps repeated calls from running two loops that would each navigate.
        interstitialTimer?.cancel()
        interstitialTimer = Timer()
        interstitialTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (!isConsentFormShowed) {
                    Log.d(
                        TAG,
                        "run Interstitial: Current Time: $time -> ${AdManagerClass.zInterstitialAdInAdvance} -> $isConsentFormShowed -> $interstitialAdTotalTime"
                    )
                    if (AdManagerClass.zInterstitialAdInAdvance == null && time <= interstitialAdTotalTime) {
                        runOnUiThread {
                            currentProgress = if (time < interstitialAdTotalTime) {
                                ((time.toFloat() / interstitialAdTotalTime) * 100).toInt()
                            } else {
                                100
                            }
                            binding.adsProgressBar.progress = currentProgress
                        }
                        time += 100
                    } else {
                        // TimerTask.cancel stops further runs of this task. The Timer thread is
                        // cancelled on the UI thread below.
                        cancel()
                        runOnUiThread {
                            if (AdConstantsClass.isAdAvailable(this@LauncherActivity) && AdManagerClass.zInterstitialAdInAdvance != null) {
                                AdManagerClass.showInterstitialAd(this@LauncherActivity, object :
                                    AdCallBacks {
                                    override fun getAdCallBacks(value: Boolean) {
                                        moveToNextScreen()
                                    }
                                })
                            } else {
                                moveToNextScreen()
                            }
                            Log.d(TAG, "run Interstitial: Else: $IS_OPEN_AD_SHOWING")
                            binding.adsProgressBar.progress = 100
                            interstitialTimer?.cancel()
                        }
                    }
                }
            }
        }, 0, 100)
    }

    /**
     * firstTimeAfterInstall defaults to true when unset. On that route the language screen opens
     * with fromSplash, the accept flag is cleared, and the counter is set to 1, so later launches
     * take the app-open ad path in onResume. Otherwise the main screen opens. The splash finishes
     * either way.
     */
    fun moveToNextScreen() {
        if (SharedPreferenceObj.getBoolean(this@LauncherActivity, "firstTimeAfterInstall", true)) {
            startActivity(Intent(this@LauncherActivity, LanguageActivity::class.java).apply { putExtra("fromSplash", true) })
            SharedPrefs.setBoolean(this@LauncherActivity, "tapTpConsentSharedPreference", false)
            SharedPrefs.setInt(this@LauncherActivity, "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 1)
        } else {
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
        }
        finish()
    }
    private fun cancelAppOpenAdTimer() {
        if (appOpenAdTimer != null) {
            appOpenAdTimer?.cancel()
            appOpenAdTimer = null
        }
    }

    /**
     * Stops every timer and pending callback, finishes the task's activities, and resets
     * IS_APP_OPEN_AD_FINISHED so a later launch in the same process runs the ad flow again.
     */
    private fun cancelAllTask() {
        if (this::task.isInitialized) {
            task.cancel()
            timer.cancel()
        }
        Log.d(TAG, "onDestroy: ")
        handler.removeCallbacksAndMessages(null)
        cancelAppOpenAdTimer()
        interstitialTimer?.cancel()
        finishAffinity()
        AppOpenManager.IS_APP_OPEN_AD_FINISHED = false
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAllTask()
    }
    /**
     * One second after a pause, the timers and pending callbacks are cancelled unless an ad is
     * showing. This keeps the loops running while an ad covers the screen.
     */
    override fun onPause() {
        super.onPause()

        handler.postDelayed({
            Log.d(TAG, "onPause: $IS_OPEN_AD_SHOWING")
            if (!IS_OPEN_AD_SHOWING) {
                if (this::task.isInitialized) {
                    task.cancel()
                    timer.cancel()
                }
                interstitialTimer?.cancel()
                Log.d(TAG, "Pause: ")
                handler.removeCallbacksAndMessages(null)
                cancelAppOpenAdTimer()
            }
        }, 1000)
    }
}
