// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The root of a native ad layout. The asset views are registered on it, then setNativeAd binds
 * the ad to it; a click on any registered asset view counts as a click on the ad.
 */
class NativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null

    private var boundAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        boundAd = nativeAd
        listOfNotNull(mediaView, headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView)
            .forEach { it.isClickable = true }
    }
}
