// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads

/** The error a load callback receives. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {

    companion object {
        /** What every load here gets: no ad server answers, so nothing fills. */
        internal fun noFill() = LoadAdError(3, "No fill: no ad server is reachable.", "com.google.android.gms.ads")
    }
}
