package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R

/**
 * Shows a native ad in a template layout. The layout is named by the gnt_template_type attribute
 * (gnt_small_template_view unless set) and inflated into this view; it must hold a NativeAdView
 * native_ad_view with the headline text primary, body, the call-to-action text cta and the image
 * icon, as in both gnt_small_template_view layouts.
 */
class TemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val templateType: Int
    private val nativeAdView: NativeAdView
    private val primaryView: TextView
    private val bodyView: TextView
    private val callToActionView: TextView
    private val iconView: ImageView
    private var templateStyle: NativeTemplateStyle? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, defStyleAttr, 0)
        templateType = try {
            a.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_small_template_view)
        } finally {
            a.recycle()
        }
        LayoutInflater.from(context).inflate(templateType, this)
        nativeAdView = ViewCompat.requireViewById(this, R.id.native_ad_view)
        primaryView = ViewCompat.requireViewById(this, R.id.primary)
        bodyView = ViewCompat.requireViewById(this, R.id.body)
        callToActionView = ViewCompat.requireViewById(this, R.id.cta)
        iconView = ViewCompat.requireViewById(this, R.id.icon)
    }

    /** Keeps the style for the ads shown from now on and redraws. */
    fun setStyles(styles: NativeTemplateStyle) {
        templateStyle = styles
        invalidate()
        requestLayout()
    }

    /**
     * Fills the template from the ad: headline, body, call to action and icon (each asset the ad
     * lacks is hidden), registers those views with the NativeAdView and binds the ad to it.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        primaryView.text = nativeAd.headline

        val body = nativeAd.body
        bodyView.text = body
        bodyView.visibility = if (body.isNullOrEmpty()) View.GONE else View.VISIBLE

        val callToAction = nativeAd.callToAction
        callToActionView.text = callToAction
        callToActionView.visibility = if (callToAction.isNullOrEmpty()) View.GONE else View.VISIBLE

        val icon = nativeAd.icon?.drawable
        iconView.setImageDrawable(icon)
        iconView.visibility = if (icon == null) View.GONE else View.VISIBLE

        nativeAdView.headlineView = primaryView
        nativeAdView.bodyView = bodyView
        nativeAdView.callToActionView = callToActionView
        nativeAdView.iconView = iconView
        nativeAdView.setNativeAd(nativeAd)
    }
}
