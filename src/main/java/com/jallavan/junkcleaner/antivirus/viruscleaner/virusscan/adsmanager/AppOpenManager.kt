package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.LauncherActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads and shows the app open ad after the splash, then reports the end of that flow through
 * callBacks. It registers with the process lifecycle when built, so each instance receives
 * ON_START until it takes up the isFromSplash flag.
 */
@Suppress("NAME_SHADOWING")
class AppOpenManager(
    private val myApplication: Application, val activity: Activity, val callBacks: AdCallBacks
) :
    LifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var isShowingAd = false
    private var loadTime: Long = 0
    /**
     * Shared by all instances. isNewActivityCalled keeps the failure paths from releasing the
     * caller more than once.
     */
    companion object{
        var IS_APP_OPEN_AD_FINISHED = false
        var isNewActivityCalled = false
    }

    private val TAG: String = "AppManagerTag"

    private var isAdSearching = true

    lateinit var timerTask : TimerTask

    private var isAdAbleToShow = false

    init {
        // A new splash starts a new ad flow, so a release left over from an earlier one no
        // longer blocks this one.
        isNewActivityCalled = false
        //   Check If App is in foreground or background

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** LifecycleObserver method that starts loading the app open ad after the splash when the app moves to foreground.  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "onStart: ")
        // Acts only when isFromSplash is set. The flag is cleared before loading, so later returns
        // to the foreground do not load again. The two 500 ms delays put about 1 s between
        // ON_START and the load.
        val handler = android.os.Handler(Looper.getMainLooper())
        handler.postDelayed({
         if (SharedPreferenceObj.getBoolean(activity, "isFromSplash")){
            val handler = android.os.Handler(Looper.getMainLooper())
            handler.postDelayed({
                SharedPreferenceObj.setBoolean(activity, false, "isFromSplash")
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                // check if ads is available
                if (AdConstantsClass.isAdAvailable(activity)) {
                    Log.d(TAG, "onStart: 1")
                    // A new Timer is needed each time, because a cancelled java.util.Timer cannot
                    // schedule again.
                    timer = Timer()
                    startTimer()
                    loadAppOpenAd()
                } else {
                    // With no ads allowed, the caller is still released after 4 s so the splash
                    // can move on.
                    val handler = android.os.Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        callBacks.getAdCallBacks(true)
                    }, 4000)
                }
            }, 500)
         }
            },500)

    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /** Whether an ad is loaded and was loaded less than 4 hours ago.  */
    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    /**
     * Request an ad
     */
    private fun loadAd(AdID: String) {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable) {
            // Keeps an unused ad loaded less than 4 h ago instead of requesting another.
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // Showing is left to the timer, which polls isAdAvailable; loadTime feeds its
                // 4-hour freshness check.
                loadTime = Date().time

            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error.
              if (!isNewActivityCalled){
                  // A failure releases the caller at most once across instances, and it stops the
                  // polling timer.
                  IS_APP_OPEN_AD_FINISHED = true
                  callBacks.getAdCallBacks(true)
                  isNewActivityCalled = true
              }
                cancelTimerTask()
            }
        }
        // Checked again because network or purchase state may have changed since onStart.
        if (AdConstantsClass.isAdAvailable(myApplication)){
            val request = getAdRequest()
            AppOpenAd.load(myApplication, AdID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAd.AppOpenAdLoadCallback)
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable) {
            // Set before the show is dispatched, so the timer stops calling this method on every
            // tick.
            isAdAbleToShow = true
            Log.d(TAG, "Will show ad.")

            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        callBacks.getAdCallBacks(true)
                        IS_APP_OPEN_AD_FINISHED = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        if (!isNewActivityCalled) {
                            callBacks.getAdCallBacks(true)
                            IS_APP_OPEN_AD_FINISHED = true
                            isNewActivityCalled = true
                        }
                        cancelTimerTask()
                    }
                    override fun onAdShowedFullScreenContent() {
                        // Stops the polling timer once the ad is on screen.
                        LauncherActivity.IS_OPEN_AD_SHOWING = true
                        cancelTimerTask()
                        isShowingAd = true

                    }
                }

            // run a coroutine to show ad on main thread
            CoroutineScope(Dispatchers.Main).launch {
                // The timer thread calls this method, so the show moves to the main thread. The
                // field is read once into a local because dismissal sets it to null.
                val ad = appOpenAd
                if (ad != null) {
                    ad.show(activity)
                    ad.fullScreenContentCallback = fullScreenContentCallback
                }
            }

        } else {

            Log.d(TAG, "showAdIfAvailable: Ad not available")
        }
    }

    /** Check if ad was loaded less than n hours ago.  */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: an ad loaded 3 h ago gives 10,800,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the result is true. With loadTime 0 the difference is the whole epoch
        // time, so the result is false.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    lateinit var timer: java.util.Timer

    /**
     * Ticks every 1000 ms, starting at once. Until a show is dispatched, each tick tries
     * showAdIfAvailable. Once at least 12 ticks (about 12 s) have passed with no ad loaded, the
     * timer releases the caller and cancels itself.
     */
    private fun startTimer() {
        timerTask = object : TimerTask() {
            private var secondsElapsed = 0
            override fun run() {
                if (!isAdAbleToShow) {
                    showAdIfAvailable()
                }

                secondsElapsed++
                Log.d("Start_Timer", "run: Seconds: $secondsElapsed")
                if (secondsElapsed >= 12 && !isAdAvailable) {
                    callBacks.getAdCallBacks(true)
                    IS_APP_OPEN_AD_FINISHED = true
                    isNewActivityCalled = true

                    secondsElapsed = 0
                    isAdSearching = false

                    timerTask.cancel()
                    timer.cancel()
                }
            }
        }

        timer.schedule(timerTask, 0, 1000)

    }
   var removeConfigAdValue: String = ""

    private fun loadAppOpenAd(){
        val remoteConfig = Firebase.remoteConfig

        // check if internet is available
        if (AdConstantsClass.isNetworkAvailable(activity)) {
            CommonUtils.setFireBaseEvents(activity, "App Open FireBase Request Sent")

            val configSettings = remoteConfigSettings {
                // A zero interval makes every fetch go to the server instead of reusing cached
                // values.
                minimumFetchIntervalInSeconds = 0
            }

            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    CommonUtils.setFireBaseEvents(activity, "App Open FireBase Response Received")

                    remoteConfig.fetchAndActivate()
                    // App_Open_Ad_Splash_Switcher can switch the ad off. When it is on,
                    // App_Open_Ad_Splash supplies the ad unit id passed to loadAd.
                    val isOpenAdOn = remoteConfig.getBoolean("App_Open_Ad_Splash_Switcher")
                    if (isOpenAdOn) {
                        removeConfigAdValue = remoteConfig.getString("App_Open_Ad_Splash")
                        loadAd(removeConfigAdValue)
                    } else {
                        callBacks.getAdCallBacks(true)
                        cancelTimerTask()
                    }
                } else {
                    CommonUtils.setFireBaseEvents(activity, "App Open FireBase Response Failed")

                    callBacks.getAdCallBacks(true)
                    cancelTimerTask()
                }
            }
        } else {
            // Every give-up path releases the caller and cancels the timer, so the 12 s fallback
            // cannot release the caller a second time.
            callBacks.getAdCallBacks(true)
            cancelTimerTask()
        }
    }
    private fun cancelTimerTask(){
        // timerTask is set only by startTimer, just after timer, so this check lets early exits
        // call here safely before any timer exists.
        if (::timerTask.isInitialized) {
            timerTask.cancel()
            timer.cancel()
        }

    }


}
