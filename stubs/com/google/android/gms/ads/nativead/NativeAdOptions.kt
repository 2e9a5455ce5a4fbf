// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

/** Options for native ad loads. */
class NativeAdOptions private constructor(
    val videoOptions: VideoOptions?,
    val customMuteThisAdRequested: Boolean,
    val adChoicesPlacement: Int
) {

    class Builder {
        private var videoOptions: VideoOptions? = null
        private var customMuteThisAdRequested = false
        private var adChoicesPlacement = ADCHOICES_TOP_RIGHT

        fun setVideoOptions(videoOptions: VideoOptions): Builder {
            this.videoOptions = videoOptions
            return this
        }

        fun setRequestCustomMuteThisAd(requested: Boolean): Builder {
            customMuteThisAdRequested = requested
            return this
        }

        fun setAdChoicesPlacement(placement: Int): Builder {
            adChoicesPlacement = placement
            return this
        }

        fun build(): NativeAdOptions = NativeAdOptions(videoOptions, customMuteThisAdRequested, adChoicesPlacement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}
