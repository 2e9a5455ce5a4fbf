package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.PremiumActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.InAppPremiumObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SharedPreferenceObj
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium.SubscriptionDialogue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 9 (premium) with the real billing library, whose store service is unavailable here: the user is unpaid. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = Shell.app
    private val keys = listOf("PREMIUM_VALUE", "MONTHLY_PREMIUM_VALUE", "ANNUAL_PREMIUM_VALUE")

    @Before
    fun setUp() {
        Shell.device()
        InAppPremiumObj.binding = null
        InAppPremiumObj.count = 0
        InAppPremiumObj.subscriptionValue = ""
    }

    /** Every premium flag the app keeps, in one line. */
    private fun flags() = listOf(SharedPrefs.getInAppPurchaseValue(app), SharedPreferenceObj.getSubscription(app)) +
        keys.map { SharedPreferenceObj.getBoolean(app, it) }

    private fun unpaid() = assertEquals(List(5) { false }, flags())

    private fun Dialog.click(id: Int) = apply { findViewById<View>(id).performClick(); Shell.idle() }

    private fun started(): String? = shadowOf(app).nextStartedActivity?.let { it.component?.className ?: it.dataString }

    @Test
    fun premiumFromHome_noPricesNoPurchaseFlagsStayFalse_dialogsAct() {
        // What the splash writes on every launch.
        SharedPreferenceObj.setBoolean(app, true, "IS_FIRST_TIME")
        Shell.start(Intent(app, MainActivity::class.java)).findViewById<View>(R.id.premium_lottie).performClick()
        val premium = Shell.start(Shell.next()) as PremiumActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // No price arrives: the price line stays hidden behind its shimmer.
        assertEquals(View.GONE, premium.binding.subscriptionTV.visibility)
        assertEquals(View.VISIBLE, premium.binding.shimmerViewContainer.visibility)
        premium.binding.yearlyMCV.performClick()
        premium.binding.btnSubscribe.performClick()
        Shell.idle()
        assertNull(started()) // no purchase sheet
        assertEquals(View.GONE, premium.binding.llcLoadingDialog.visibility)
        unpaid()

        // The upgrade dialog (opened by the congratulations and subscription dialogs after a purchase).
        InAppPremiumObj.inAppPremiumDialogue(premium, "monthlysubscription", "yearlysubscription")
        Shell.idle()
        val upgrade = ShadowDialog.getLatestDialog()
        assertFalse(upgrade.click(R.id.radioButtonFree).findViewById<View>(R.id.btnSubscribe).isEnabled)
        assertTrue(upgrade.click(R.id.radioButtonOnYear).findViewById<View>(R.id.btnSubscribe).isEnabled)
        Shell.network(app, true)
        upgrade.click(R.id.btnSubscribe)
        assertNull(started()) // online, yet no purchase sheet
        upgrade.click(R.id.closeBtn)
        assertFalse(upgrade.isShowing)
        assertEquals(MainActivity::class.java.name, started())

        // The subscription-enabled dialog and its cancel dialog.
        SubscriptionDialogue.subscription(premium)
        val sub = ShadowDialog.getLatestDialog()
        val no = sub.click(R.id.cancel_subs_CV).let { ShadowDialog.getLatestDialog() }
        assertFalse(no.click(R.id.noCV).isShowing)
        sub.click(R.id.cancel_subs_CV).let { ShadowDialog.getLatestDialog() }.click(R.id.yesCV)
        assertEquals("https://play.google.com/store/account/subscriptions", started())
        assertTrue(SharedPreferenceObj.getBoolean(app, "CANCEL_SUBSCRIPTION"))
        sub.click(R.id.terms_condition_ll)
        assertEquals("https://privacy.example/privacy-policy", started())
        assertFalse(sub.click(R.id.upgrade_CV).isShowing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the upgrade dialog again
        SubscriptionDialogue.subscription(premium)
        assertFalse(ShadowDialog.getLatestDialog().click(R.id.cancel_iv).isShowing)
        assertEquals(MainActivity::class.java.name, started())

        premium.binding.imgCancel.performClick()
        assertTrue(premium.isFinishing)
        unpaid()
    }

    /** The gate every ad placement asks before it requests an ad. */
    private fun adsAllowed() = AdConstantsClass.isAdAvailable(app)

    @Test
    fun premiumFlagsAgainstTheAdsGate() {
        Shell.network(app, true)
        // Unpaid and online: ads are requested.
        assertTrue(adsAllowed())

        // Paid, recorded as the app's billing callbacks record it (PremiumActivity's grant, InAppPremiumObj's acknowledge).
        SharedPrefs.setInAppPurchaseValue(app, true)
        SharedPreferenceObj.setSubscription(app, true)
        keys.dropLast(1).forEach { SharedPreferenceObj.setBoolean(app, true, it) }
        assertFalse(adsAllowed())
        val premium = Shell.start(Intent(app, PremiumActivity::class.java)) as PremiumActivity
        premium.binding.monthlyMCV.performClick()
        premium.binding.btnSubscribe.performClick()
        assertEquals(app.getString(R.string.already_subscribed), ShadowToast.getTextOfLatestToast())

        // Cancel clears every flag, and ads are requested again.
        SubscriptionDialogue.cancelSubscription(premium)
        ShadowDialog.getLatestDialog().click(R.id.yesCV)
        unpaid()
        assertTrue(adsAllowed())
    }
}
