// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves; only the members this app calls.
package com.google.android.gms.ads

/** Why an ad could not be loaded or shown. */
open class AdError(val code: Int, val message: String, val domain: String) {

    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
