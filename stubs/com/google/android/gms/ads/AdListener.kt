// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads

/** Banner and native loader events; each one is optional to override. */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdImpression() {}
}
