// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads

/** One ad request. No ad server is reachable here, so every request ends in a no-fill. */
class AdRequest private constructor() {

    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
