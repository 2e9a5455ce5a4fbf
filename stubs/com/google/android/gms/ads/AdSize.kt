// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads

import android.content.Context

/** A banner size in dp. */
class AdSize(val width: Int, val height: Int) {

    companion object {
        /**
         * An anchored banner as wide as asked, its height keeping the 320x50 banner's ratio,
         * between 50 and 90 dp.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 50 / 320).coerceIn(50, 90))
    }
}
