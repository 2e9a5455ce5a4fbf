/*
 * Loads Google Mobile Ads native ads and places them into views the caller supplies, hiding
 * shimmer placeholders once an ad is shown or the request is dropped. The home-screen flows first
 * fetch Firebase Remote Config and read the boolean Home_Native_Ad_Switcher and the ad unit string
 * Home_Native_Ad, which is stored in removeConfigAdValue before an ad is requested.
 * loadAndShowNativeAd fetches the config and renders an ad in one pass through a TemplateView.
 * loadNativeAdvanceAd instead preloads an ad into advanceNativeAd, which showNativeAdvanceAd later
 * binds into a NativeAdView layout. The preload path shares three fields: the latest loaded ad,
 * the ad currently displayed and the loader, so loadNativeAdvanceAd should run before
 * showNativeAdvanceAd for an ad to be ready.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdManagerNativeAd {
	val TAG = "_Ad_Manager_Class"


	/**
	 * Holds the ad stored by loadAdmobNative's callback; inflateAdmobNativeAd reads it with !!, so
	 * it must be set before that method runs.
	 */
	private var mAdmobNative: NativeAd? = null


	/**
	 * Last ad unit id read from the Home_Native_Ad key; each of the three remote-config flows
	 * overwrites it before using it.
	 */
	var removeConfigAdValue: String = ""


	/**
	 * Requests one native ad for adId. On success it reveals templateView with default styles and
	 * hides shimmerLayout; on failure only the shimmer is hidden, so templateView keeps whatever
	 * visibility it had.
	 */
	internal fun setNativeAd(activity: Activity, templateView: TemplateView, shimmerLayout: ConstraintLayout, adId: String) {


		val adLoader = AdLoader.Builder(activity, adId)

			.forNativeAd { ad: NativeAd ->
				val styles =
					NativeTemplateStyle.Builder().build()
				templateView.visibility = View.VISIBLE
				shimmerLayout.visibility = View.GONE

				templateView.setStyles(styles)
				templateView.setNativeAd(ad)

			}.withAdListener(object : AdListener() {
				override fun onAdFailedToLoad(adError: LoadAdError) {
					shimmerLayout.visibility = View.GONE
				}
			}).build()
		val adRequest = AdRequest.Builder().build()
		adLoader.loadAd(adRequest)

	}


	// Inflates Native Ad
	internal fun inflateAdmobNativeAd(
		context: Context, frameLayout: FrameLayout?,
		shimmerLayout: ShimmerFrameLayout,
		adLayout: Int
	) {
		// The layout is inflated without a parent, so its root must itself be a NativeAdView and
		// it must contain every id looked up below, or the casts throw.
		val adView = LayoutInflater.from(context).inflate(adLayout, null, false) as NativeAdView
		adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
		adView.headlineView = adView.findViewById(R.id.ad_headline)
		adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
		adView.iconView = adView.findViewById(R.id.ad_app_icon)
		adView.priceView = adView.findViewById(R.id.ad_price)
		adView.starRatingView = adView.findViewById(R.id.ad_stars)
		adView.storeView = adView.findViewById(R.id.ad_store)

		val nativeAd = mAdmobNative!!
		// Each asset is copied only when non-null, so a missing asset leaves the layout's own
		// placeholder content in place.
		if (nativeAd.headline != null) {
			(adView.headlineView as TextView).text = nativeAd.headline
		}
		if (nativeAd.callToAction != null) {
			(adView.callToActionView as TextView).text = nativeAd.callToAction
		}
		if (nativeAd.icon != null) {
			(adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
		}

		if (nativeAd.store != null) {
			(adView.storeView as TextView).text = nativeAd.store
		}
		if (nativeAd.starRating != null) {
			(adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
		}

		// The ad is registered only after the asset views are assigned, so the SDK tracks clicks
		// and impressions on those views.
		adView.setNativeAd(nativeAd)

		// Clearing the container first keeps a repeat call from stacking a second ad view in it.
		frameLayout!!.removeAllViews()
		frameLayout.addView(adView)
		frameLayout.visibility = View.VISIBLE
		shimmerLayout.visibility = View.GONE
	}


	// Loads Native Ad
	private fun loadAdmobNative(
		context: Activity,
		frameLayout: FrameLayout?,
		shimmerLayout: ShimmerFrameLayout,
		adLayout: Int,
		adId: String
	) {
		val builder = AdLoader.Builder(context, adId)

		// The previous ad is destroyed before it is replaced, so only one loaded ad is held here.
		builder.forNativeAd { nativeAd: NativeAd ->
			mAdmobNative?.destroy()
			mAdmobNative = nativeAd
		}

		val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

		// Video starts muted, custom mute-this-ad is requested and the AdChoices icon is placed
		// top-right.
		val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions)
			.setRequestCustomMuteThisAd(true)
			.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
			.build()

		builder.withNativeAdOptions(adOptions)

		val adLoader = builder.withAdListener(

			object : AdListener() {
				override fun onAdLoaded() {
					super.onAdLoaded()
					inflateAdmobNativeAd(context, frameLayout, shimmerLayout, adLayout)
					shimmerLayout.visibility = View.GONE
				}
			}
		).build()

		// No request is sent when AdConstantsClass.isAdAvailable returns false, and the shimmer is
		// left as it is.
		if (AdConstantsClass.isAdAvailable(context)) {
			adLoader.loadAd(AdRequest.Builder().build())
		}


	}


	// Loads Native Ad
	fun loadAndShowNativeAd(
		activity: Activity,
		templateView: TemplateView,
		shimmerLayout: ConstraintLayout,
		mainShimmerLL: LinearLayout

	) {
		val remoteConfig = Firebase.remoteConfig
		// The connectivity checks run on the IO dispatcher; every view change and all the
		// remote-config work switch to Main.
		CoroutineScope(Dispatchers.IO).launch {

			if (AdConstantsClass.isNetworkAvailable(activity)) {
				if (AdConstantsClass.isInternetIsConnected()) {
					withContext(Dispatchers.Main) {
						CommonUtils.setFireBaseEvents(
							activity,
							"Home Screen Native FireBase Request Sent"
						)

						// An interval of 0 means cached config is never treated as fresh, so each
						// call fetches from the backend.
						val configSettings =
							remoteConfigSettings {
								minimumFetchIntervalInSeconds =
									0
							}
						remoteConfig.setConfigSettingsAsync(configSettings)

						// Binding the listener to activity removes it when the activity stops, so
						// a late result does not touch its views.
						remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
							if (task.isSuccessful) {
								CommonUtils.setFireBaseEvents(
									activity,
									"Home Screen Native FireBase Response Received"
								)


								remoteConfig.fetchAndActivate()

								// When the switch is false, the whole native slot mainShimmerLL is
								// hidden and no ad is loaded.
								val isADNEEDED = remoteConfig.getBoolean("Home_Native_Ad_Switcher")
								if (isADNEEDED) {

									removeConfigAdValue = remoteConfig.getString("Home_Native_Ad")

									setNativeAd(
										activity,
										templateView,
										shimmerLayout,
										removeConfigAdValue
									)

								} else {
									mainShimmerLL.visibility = View.GONE
								}
							} else {
								CommonUtils.setFireBaseEvents(
									activity,
									"Home Screen Native FireBase Response Failed"
								)
								mainShimmerLL.visibility = View.GONE
							}
						}
					}
				} else {
					// Every branch that loads nothing, whether no network, no internet or a failed
					// fetch, ends the same way, by hiding mainShimmerLL.
					withContext(Dispatchers.Main) {
						mainShimmerLL.visibility = View.GONE
					}
				}
			} else {
				withContext(Dispatchers.Main) {
					mainShimmerLL.visibility = View.GONE
				}
			}
		}
	}


	/**
	 * advanceNativeAd is the most recently preloaded ad and shownAdvanceNativeAd the one last
	 * handed to a view; they are the same object until a newer ad arrives.
	 */
	private var advanceNativeAd: NativeAd? = null
	private var shownAdvanceNativeAd: NativeAd? = null
	/**
	 * Kept so showNativeAdvanceAd can check isLoading before showing the preloaded ad.
	 */
	private var mAdvanceNativeAdLoader: AdLoader? = null

	fun loadNativeAdvanceAd(
		activity: Activity
	) {

		val remoteConfig = Firebase.remoteConfig
		if (AdConstantsClass.isNetworkAvailable(activity)) {
			// A 3600-second interval lets fetches within an hour reuse cached values instead of
			// going to the backend.
			val configSettings = remoteConfigSettings {
				minimumFetchIntervalInSeconds = 3600
			}
			remoteConfig.setConfigSettingsAsync(configSettings)

			remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
				if (task.isSuccessful) {
					remoteConfig.fetchAndActivate()

					val isADNEEDED = remoteConfig.getBoolean("Home_Native_Ad_Switcher")
					if (isADNEEDED) {

						removeConfigAdValue = remoteConfig.getString("Home_Native_Ad")

						// Nothing is preloaded when the switch is off or the fetch fails.
						mLoadNativeAdAdvance(activity, removeConfigAdValue)

					}
				}
			}
		}
	}

	// Preloads the advance native ad and reloads it after each impression
	internal fun mLoadNativeAdAdvance(
		context: Activity,
		adId: String
	) {
		val builder = AdLoader.Builder(context, adId)

		builder.forNativeAd { nativeAd: NativeAd ->
			if (advanceNativeAd !== shownAdvanceNativeAd) {
				advanceNativeAd?.destroy()
			}
			advanceNativeAd = nativeAd
		}

		val videoOptions = VideoOptions.Builder().setStartMuted(true).build()

		val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions)
			.build()

		builder.withNativeAdOptions(adOptions)

		// Each call replaces the stored loader, so isLoading reflects only the latest request.
		mAdvanceNativeAdLoader = builder.withAdListener(

			object : AdListener() {
				override fun onAdLoaded() {
					super.onAdLoaded()
					Log.d(TAG, "onAdLoaded: Advance Ad Loaded")

				}

				// After an impression a new ad is requested, so the next showNativeAdvanceAd finds
				// a fresh ad; the new ad takes over advanceNativeAd without destroying the one on
				// screen.
				override fun onAdImpression() {
					super.onAdImpression()
					mLoadNativeAdAdvance(context, adId)
				}
			}
		).build()

		mAdvanceNativeAdLoader!!.loadAd(AdRequest.Builder().build())


	}

	fun showNativeAdvanceAd(
		activity: Activity,
		frameLayout: FrameLayout?,
		shimmerLayout: ShimmerFrameLayout,
		mainShimmerLL: LinearLayout,
		adLayout: Int,

		) {
		Log.d(
			TAG,
			"showLoadedAdvanceNativeAd: Native Advance Ad: $advanceNativeAd -> $mAdvanceNativeAdLoader",
		)
		// The slot is made visible up front and hidden again in every branch that ends up showing
		// nothing.
		mainShimmerLL.visibility = View.VISIBLE
		val remoteConfig = Firebase.remoteConfig
		if (AdConstantsClass.isNetworkAvailable(activity)) {
			val configSettings = remoteConfigSettings {
				minimumFetchIntervalInSeconds = 3600L
			}
			remoteConfig.setConfigSettingsAsync(configSettings)
			remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
				if (task.isSuccessful) {
					Log.d(TAG, "showNativeAdvanceAd: ")

					remoteConfig.fetchAndActivate()

					val isADNEEDED = remoteConfig.getBoolean("Home_Native_Ad_Switcher")
					if (isADNEEDED) {
						removeConfigAdValue = remoteConfig.getString("Home_Native_Ad")
						// A null loader makes this comparison false, as does one still loading; in
						// both cases nothing is shown and mainShimmerLL is hidden.
						if (mAdvanceNativeAdLoader?.isLoading == false) {
							if (advanceNativeAd != null) {
								mainShimmerLL.visibility = View.VISIBLE
								// The ad is marked as shown before binding, which keeps the next
								// preload from destroying it.
								shownAdvanceNativeAd = advanceNativeAd

								inflateAdmobNativeAdvanceAdWithoutMedia(
									activity, frameLayout,
									shimmerLayout,
									adLayout, advanceNativeAd!!
								)

							} else {
								mainShimmerLL.visibility = View.GONE
							}
						} else {
							mainShimmerLL.visibility = View.GONE
						}
					} else {
						mainShimmerLL.visibility = View.GONE
					}
				} else {
					mainShimmerLL.visibility = View.GONE
				}
			}
		} else {
			mainShimmerLL.visibility = View.GONE
		}
	}


	private fun inflateAdmobNativeAdvanceAdWithoutMedia(
		context: Context, frameLayout: FrameLayout?,
		shimmerLayout: ShimmerFrameLayout,
		adLayout: Int, mAdmobNative: NativeAd
	) {
		// Unlike inflateAdmobNativeAd, no media, price or rating views are bound, so the layout
		// only needs the headline, call-to-action, icon and store ids.
		val adView = LayoutInflater.from(context).inflate(adLayout, null, false) as NativeAdView
		adView.headlineView = adView.findViewById(R.id.ad_headline)
		adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
		adView.iconView = adView.findViewById(R.id.ad_app_icon)
		adView.storeView = adView.findViewById(R.id.ad_store)

		val nativeAd = mAdmobNative
		if (nativeAd.headline != null) {
			(adView.headlineView as TextView).text = nativeAd.headline
		}
		if (nativeAd.callToAction != null) {
			(adView.callToActionView as TextView).text = nativeAd.callToAction
		}
		if (nativeAd.icon != null) {
			(adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
		}

		if (nativeAd.store != null) {
			(adView.storeView as TextView).text = nativeAd.store
		}

		adView.setNativeAd(nativeAd)

		// As in inflateAdmobNativeAd, the container is cleared so each show replaces the previous
		// ad view instead of adding to it.
		frameLayout!!.removeAllViews()
		frameLayout.addView(adView)
		frameLayout.visibility = View.VISIBLE
		shimmerLayout.visibility = View.GONE
	}


}
