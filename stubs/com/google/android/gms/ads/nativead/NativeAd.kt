// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/** A loaded native ad. None is ever made here: AdLoader loads never fill. */
abstract class NativeAd {

    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?
    abstract val store: String?
    abstract val starRating: Double?

    abstract fun destroy()

    /** An image asset of the ad. */
    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}
