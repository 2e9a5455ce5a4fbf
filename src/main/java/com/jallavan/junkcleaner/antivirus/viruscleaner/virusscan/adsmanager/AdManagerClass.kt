/*
 * Loads and shows AdMob interstitial ads, with the ad unit id optionally taken from Firebase
 * Remote Config. zLoadInterstitialAd checks connectivity, fetches the config and, when the
 * switcher flag is true, passes the configured id to loadInterstitialAd. A successful load stores
 * the ad in zInterstitialAdInAdvance, which showInterstitialAd reads. showInterstitialAd shows a
 * loading dialog for 1.5 seconds, then shows the ad and reports through AdCallBacks. The
 * IS_INTERSTITIAL_AD_SHOWING preference goes true on impression and false on dismissal or failure,
 * and loading must come before showing.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UtilsConstants
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.LoadingAdLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdManagerClass {

    private const val TAG = "_AdManagerForMedia"
    /**
     * Assigned only in adDialog, which showInterstitialAd calls before using it; reading it before
     * any show throws, since it is lateinit.
     */
    lateinit var dialogue: Dialog
    /**
     * The single preloaded ad; null means none is ready. Each load clears it, and showing,
     * dismissal or a failed show clear it again, so one loaded ad is shown at most once.
     */
    var zInterstitialAdInAdvance: InterstitialAd? = null
    /**
     * Last ad unit id read from Remote Config.
     */
    var removeConfigAdValue = ""



    internal fun loadInterstitialAd(
        activity: Activity, interId: String, adCallbacks: AdCallBacks
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // All four checks must pass; otherwise no request is made and adCallbacks is never
            // called on this path, so a caller waiting for it gets no reply.
            if (AdConstantsClass.isNetworkAvailable(activity) && UtilsConstants.isNetworkSpeedHigh(activity) && SharedPreferenceObj.getBoolean(
                    activity, "IS_INTERNET_DATA_AVAILABLE"
                ) && !SharedPreferenceObj.getSubscription(activity)
            ) {
                val adRequest: AdRequest = AdRequest.Builder().build()
                // Cleared before the request so an older ad is not shown while this one loads or
                // after it fails.
                zInterstitialAdInAdvance = null
                InterstitialAd.load(activity, interId, adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            zInterstitialAdInAdvance = interstitialAd
                            // showInterstitialAd later assigns its own callback to the same ad,
                            // replacing this one.
                            interstitialAd.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdShowedFullScreenContent() {
                                        zInterstitialAdInAdvance = null
                                    }

                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        zInterstitialAdInAdvance = null
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    }
                                }
                        }

                        // A load failure clears the showing flag and answers true, the same value
                        // a dismissal gives, so callers move on as if the ad had finished.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                            SharedPreferenceObj.setBoolean(
                                activity, false, "IS_INTERSTITIAL_AD_SHOWING"
                            )
                            adCallbacks.getAdCallBacks(true)

                        }
                    })
            }
        }
    }

    fun showInterstitialAd(
        activity: Activity, adCallbacks: AdCallBacks
    ) {
        // Only an already loaded ad is shown; this method never starts a load.
        if (zInterstitialAdInAdvance != null) {
            adDialog(activity)
            if (!activity.isFinishing) {
                // The dialog is shown only while the activity is alive and the dialog window has a
                // decor view, guarding against showing on a closing activity.
                if (dialogue.window != null && dialogue.window!!.peekDecorView() != null) {
                    dialogue.show()
                }
            }
            // Waits 1500 ms off the main thread, then returns to Main because dismissing the
            // dialog and showing the ad must run there.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1500)
                withContext(Dispatchers.Main) {
                    if (!activity.isFinishing) {
                        if (dialogue.window != null && dialogue.window!!.peekDecorView() != null) {
                            dialogue.dismiss()
                        }
                    }
                    // Null-safe calls, so if the field was cleared during the delay, for example
                    // by a new load, nothing is shown and no callback is set.
                    zInterstitialAdInAdvance?.show(activity)
                    zInterstitialAdInAdvance?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {


                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // Reports true only after the user closes the ad, so the caller
                                // resumes its flow then.
                                adCallbacks.getAdCallBacks(true)
                                zInterstitialAdInAdvance = null
                                SharedPreferenceObj.setBoolean(
                                    activity,
                                    false,
                                    "IS_INTERSTITIAL_AD_SHOWING"
                                )

                            }


                            // A failed show clears the ad and the flag and still answers true,
                            // matching the dismissal path.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                zInterstitialAdInAdvance = null
                                SharedPreferenceObj.setBoolean(activity, false, "IS_INTERSTITIAL_AD_SHOWING")
                                adCallbacks.getAdCallBacks(true)
                            }

                            // Impression is the only place the showing flag becomes true;
                            // dismissal and failure reset it.
                            override fun onAdImpression() {
                                super.onAdImpression()
                                SharedPreferenceObj.setBoolean(
                                    activity,
                                    true,
                                    "IS_INTERSTITIAL_AD_SHOWING"
                                )
                            }
                        }

                }
            }
        } else {
            // With no ad ready, adCallbacks reports true at once, as a load failure does, so the
            // caller continues.
            Log.d(TAG, "Ad Is null")
            adCallbacks.getAdCallBacks(true)
        }
    }

    fun zLoadInterstitialAd(
        activity: Activity,
        from: String,
        fireBaseAdKey: String,
        fireBaseAdSwitcherKey: String,
        adCallbacks: AdCallBacks
    ) {

        CoroutineScope(Dispatchers.IO).launch {
            // Connectivity is checked on the IO dispatcher, then work moves to Main for the Remote
            // Config calls and the activity-bound listener.
            if (AdConstantsClass.isNetworkAvailable(activity) && AdConstantsClass.isInternetIsConnected()) {
                withContext(Dispatchers.Main) {
                    val remoteConfig = Firebase.remoteConfig
                    CommonUtils.setFireBaseEvents(activity, "$from FireBase Request Sent")

                    remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                        // A zero interval makes every call fetch fresh values instead of reusing
                        // cached ones.
                        minimumFetchIntervalInSeconds = 0
                    })

                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(activity) { task ->
                            if (task.isSuccessful) {
                                CommonUtils.setFireBaseEvents(
                                    activity, "$from FireBase Response Received"
                                )
                                // True when the fetch brought new values that were activated,
                                // false when the active values were already current.
                                val updated = task.result
                                remoteConfig.fetchAndActivate()

                                // If the switcher key is false, no ad is loaded and adCallbacks is
                                // not called.
                                val bValue = remoteConfig.getBoolean(fireBaseAdSwitcherKey)
                                if (bValue) {
                                    removeConfigAdValue = remoteConfig.getString(fireBaseAdKey)
                                    loadInterstitialAd(
                                        activity, removeConfigAdValue, adCallbacks
                                    )
                                    Log.d(TAG, "Loaded Ad Id : $removeConfigAdValue")

                                } else {
                                    Log.d(TAG, "Can't Show Ad Id")
                                }
                                Log.d(TAG, "Config params updated: $updated")

                            } else {
                                // A failed fetch only logs an event; no load happens and
                                // adCallbacks is not called.
                                CommonUtils.setFireBaseEvents(
                                    activity, "$from FireBase Response Failed"
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Builds a new dialog on each call and overwrites the shared reference; it does not show the
     * dialog.
     */
    fun adDialog(activity: Activity) {
        val binding: LoadingAdLayoutBinding = LoadingAdLayoutBinding.inflate(activity.layoutInflater)

        dialogue = Dialog(activity)

        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogue.window!!.setContentView(binding.root)

        dialogue.setCanceledOnTouchOutside(false)
        // Not cancelable by touch or back, so the user cannot close it during the 1.5 second wait
        // before the ad.
        dialogue.setCancelable(false)

        val window: Window? = dialogue.window
        // Transparent background with full width and content height, so only the inflated loading
        // layout is visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

}
