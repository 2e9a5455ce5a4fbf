package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.LauncherActivity

/**
 * The consent step of the first launch, run once the user has accepted the in-app consent panel:
 * it updates the consent information, shows the consent form if one is required, then preloads
 * the splash interstitial that LauncherActivity waits for.
 */
class GDPRClass {

    private val TAG = "GDPR_Class"

    /**
     * May be called from any thread (the splash calls it from Dispatchers.IO); the consent library
     * and the form need the main thread, so all work moves there. While a form may be on screen,
     * LauncherActivity.isConsentFormShowed is true, which pauses the splash timer.
     */
    fun updateConsentForm(activity: Activity) {
        activity.runOnUiThread {
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            val params = ConsentRequestParameters.Builder().build()
            consentInformation.requestConsentInfoUpdate(activity, params, {
                LauncherActivity.isConsentFormShowed = true
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    if (formError != null) {
                        Log.d(TAG, "Consent form: ${formError.errorCode} ${formError.message}")
                    }
                    LauncherActivity.isConsentFormShowed = false
                    loadSplashInterstitial(activity)
                }
            }, { requestError ->
                Log.d(TAG, "Consent info update: ${requestError.errorCode} ${requestError.message}")
                LauncherActivity.isConsentFormShowed = false
                loadSplashInterstitial(activity)
            })
        }
    }

    /**
     * Leaves the ad in AdManagerClass.zInterstitialAdInAdvance, where the splash timer looks for
     * it. When the load fails nothing will fill the slot, so the splash is told to stop waiting.
     */
    private fun loadSplashInterstitial(activity: Activity) {
        if (activity.isFinishing) return
        AdManagerClass.zLoadInterstitialAd(
            activity, "Splash Interstitial", "Splash_Interstitial", "Splash_Interstitial_Switcher",
            object : AdCallBacks {
                override fun getAdCallBacks(value: Boolean) {
                    (activity as? LauncherActivity)?.interstitialAdTotalTime = 0
                }
            })
    }
}
