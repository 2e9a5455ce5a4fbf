/*
 * Loads an AdMob anchored adaptive banner into a caller's FrameLayout, gated by Firebase Remote
 * Config. showAdaptiveBannerAd shows a shimmer placeholder, checks connectivity on an IO
 * coroutine, then fetches Remote Config on the main thread. When the switch key is true, it stores
 * the ad unit id in removeConfigAdValue and calls loadBanner. loadBanner attaches an AdView and
 * waits for the container's first layout before callAdaptiveBannerAd sizes and requests the ad.
 * Listener callbacks log Firebase events and either swap the shimmer for the ad or hide both.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.bannerads

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdMobBannerAd {

    /**
     * Holds the ad unit id from the most recent successful fetch with the switch on; it is shared
     * by every caller because it lives on a singleton object.
     */
    var removeConfigAdValue = ""


    internal fun loadBanner(activity: Activity, adContainerView: FrameLayout,
                        shimmerLayout: ShimmerFrameLayout, adId : String , from: String) {

        CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Request Sent")
        // Captured by the layout listener below, which fires on every layout pass and is never
        // removed, so this flag limits the ad request to the first pass.
        var initialLayoutComplete = false

        val adView = AdView(activity)
        // The AdView is attached at once, but its unit id and size are set only after the
        // container's first layout.
        adContainerView.addView(adView)


        val vto = adContainerView.viewTreeObserver
        vto.addOnGlobalLayoutListener {
            // prevent from loading ad more than once
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                callAdaptiveBannerAd(activity, adView, adContainerView, shimmerLayout, adId,from)
            }
        }
    }



    private fun callAdaptiveBannerAd(activity: Activity, adView: AdView, adContainerView: FrameLayout,
        shimmerLayout: ShimmerFrameLayout, adId: String , from: String) {


        // The unit id and size must both be set before loadAd; AdMob allows the size of an AdView
        // to be set only once.
        adView.adUnitId = adId
        adView.setAdSize(getAdaptiveBannerAdSize(activity, adContainerView))
        val adRequest = AdRequest.Builder().build()



        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Loaded")
                shimmerLayout.visibility = View.GONE
                adContainerView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Failed To Load")
                shimmerLayout.visibility = View.GONE
                adContainerView.visibility = View.GONE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Opened")
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Clicked")
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                CommonUtils.setFireBaseEvents(activity,"$from Adaptive Banner Ad Closed")
            }
        }


        // Even after layout, the request is sent only when isAdAvailable passes; otherwise both
        // the shimmer and the container are hidden and no request is made.
        if (AdConstantsClass.isAdAvailable(activity)) {
            adView.loadAd(adRequest)
        } else {
            shimmerLayout.visibility = View.GONE
            adContainerView.visibility = View.GONE
        }
    }

    private fun getAdaptiveBannerAdSize(activity: Activity, adContainerView: FrameLayout): AdSize {

        val display: Display?
        val outMetrics: DisplayMetrics
        val widthPixels: Int

        // On API 30 and above, the width is the window bounds minus the left and right system bar
        // insets, e.g. 1080 px bounds with 0 px insets gives 1080 px.
        if (Build.VERSION.SDK_INT >= 30) {
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val insets =
                currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            widthPixels = currentWindowMetrics.bounds.width() - insets.left - insets.right

        } else {

            // Below API 30, the full display width in pixels is read through the deprecated
            // getMetrics.
            @Suppress("DEPRECATION")
            display = activity.windowManager.defaultDisplay
            outMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            display.getMetrics(outMetrics)

            widthPixels = outMetrics.widthPixels

        }

        // The container reports width 0 until it has been measured, so the window width is used as
        // a fallback.
        val width = if (adContainerView.width == 0) {
            widthPixels
        } else {
            adContainerView.width
        }


        val density = activity.resources.displayMetrics.density
        // Converts pixels to dp as AdSize expects, e.g. 1080 px at density 2.75 is 392.7, and
        // toInt truncates it to 392 dp.
        val adWidth = (width / density).toInt()

        // The SDK picks the banner height for this dp width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun showAdaptiveBannerAd(
        activity: Activity, adaptiveBannerAdFL: FrameLayout,
        shimmerViewContainer: ShimmerFrameLayout, mainShimmerCV: LinearLayout,
        from: String, fireBaseAdKey : String , fireBaseAdSwitcherKey : String
    ) {

        val remoteConfig = Firebase.remoteConfig
        // The outer placeholder shows at once; each path below that doesn't load a banner hides it
        // again.
        mainShimmerCV.visibility = View.VISIBLE

            // Both connectivity checks run on the IO dispatcher, away from the main thread.
            CoroutineScope(Dispatchers.IO).launch {

                if (AdConstantsClass.isNetworkAvailable(activity) && AdConstantsClass.isInternetIsConnected()) {

                    // Remote Config calls and view changes switch back to the main thread.
                    withContext(Dispatchers.Main) {

                        CommonUtils.setFireBaseEvents(activity, "$from FireBase Request Sent")

                        val configSettings = remoteConfigSettings {
                            // A zero fetch interval makes every fetch go to the server instead of
                            // reusing cached values.
                            minimumFetchIntervalInSeconds = 0
                        }
                        remoteConfig.setConfigSettingsAsync(configSettings)

                        // Binding the listener to the activity means the Task removes it when the
                        // activity stops.
                        remoteConfig.fetchAndActivate()
                            .addOnCompleteListener(activity) { task ->
                                if (task.isSuccessful) {
                                    CommonUtils.setFireBaseEvents(
                                        activity,
                                        "$from FireBase Response Received"
                                    )
                                    remoteConfig.fetchAndActivate()

                                    // A missing key reads as false, so the banner is skipped and
                                    // the outer placeholder hidden.
                                    if (remoteConfig.getBoolean(fireBaseAdSwitcherKey)) {
                                        removeConfigAdValue =
                                            remoteConfig.getString(fireBaseAdKey)
                                        // The inner shimmer is passed along, but mainShimmerCV
                                        // stays visible on this path.
                                        loadBanner(activity, adaptiveBannerAdFL, shimmerViewContainer, removeConfigAdValue, from)
                                    } else {
                                        mainShimmerCV.visibility = View.GONE
                                    }
                                } else {
                                    CommonUtils.setFireBaseEvents(
                                        activity,
                                        "$from FireBase Response Failed"
                                    )
                                    // A failed fetch hides the whole placeholder without trying to
                                    // load an ad.
                                    mainShimmerCV.visibility = View.GONE
                                }
                            }

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // With no network or internet, the placeholder is hidden on the main
                        // thread and Remote Config is never fetched.
                        mainShimmerCV.visibility = View.GONE
                    }
                }

        }

    }

}
