/*
 * Shows two modal subscription dialogs on top of a caller's Activity and clears locally stored
 * premium state when the user confirms cancelling. subscription builds the full-screen offer
 * screen, whose buttons return to MainActivity, stack the cancel confirmation, hand off to
 * InAppPremiumObj with two product id strings, or open an external page. cancelSubscription's
 * confirm button runs cancelSubscriptionValues, stores a CANCEL_SUBSCRIPTION flag and then opens
 * the Play subscriptions page. Each call creates a new Dialog, so the preference stores are the
 * only state the calls share.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.premium

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.SubscriptionCancelLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.SubscriptionEnableLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs

object SubscriptionDialogue {

    fun subscription(activity: Activity) {
        val dialog = Dialog(activity)
        val binding = SubscriptionEnableLayoutBinding.inflate(activity.layoutInflater)
        // Android requires this before content is set on the window; calling it after
        // setContentView throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setContentView(binding.root)
        // Only outside taps are blocked; the dialog stays cancelable, so the back key can still
        // dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        // Fills the whole window, and the transparent background below replaces the default dialog
        // frame so only the layout's own drawing shows.
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)

        // Starts MainActivity on top of the current activity without finishing it, then closes
        // this dialog.
        binding.cancelIv.setOnClickListener {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            dialog.dismiss()
        }

        // Opens the confirmation as a second dialog while this one stays open underneath.
        binding.cancelSubsCV.setOnClickListener {
            cancelSubscription(activity)
        }

        // The two strings are passed through unchanged as product ids for the purchase flow; this
        // dialog closes once it is handed off.
        binding.upgradeCV.setOnClickListener {
            InAppPremiumObj.inAppPremiumDialogue(
                    activity,
                    "monthlysubscription",
                    "yearlysubscription"
            )
            dialog.dismiss()
        }

        // Uses a generic view intent, so whichever installed app handles web links opens the page.
        binding.termsConditionLl.setOnClickListener {
            val openPrivacy = Intent(Intent.ACTION_VIEW)
            openPrivacy.data =
                    Uri.parse("https://privacy.example/privacy-policy")
            activity.startActivity(openPrivacy)
        }
        dialog.show()
    }

    fun cancelSubscription(activity: Activity) {
        val dialog = Dialog(activity)
        val binding = SubscriptionCancelLayoutBinding.inflate(activity.layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // Unlike the offer screen, height wraps the content, so centre gravity places a smaller
        // card in the middle of the screen.
        dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)

        // Local premium flags are cleared and the cancel flag is stored before the user reaches
        // the store, so the app treats the subscription as ended whether or not it is actually
        // cancelled there.
        binding.yesCV.setOnClickListener {
            cancelSubscriptionValues(activity)
            SharedPreferenceObj.setBoolean(activity, true, "CANCEL_SUBSCRIPTION")
            activity.startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
            )
            dialog.dismiss()
        }

        // Close and No both only dismiss, leaving every stored flag unchanged.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.noCV.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Writes happen only if one of the three checked flags is true; PREMIUM_VALUE and
     * SUBSCRIPTION_VALUE are not checked, yet they are cleared with the rest.
     */
    fun cancelSubscriptionValues(activity: Activity) {
        // The third condition reads from SharedPrefs, a different helper from SharedPreferenceObj,
        // and both stores are reset together below.
        if (SharedPreferenceObj.getBoolean(activity, "ANNUAL_PREMIUM_VALUE") || SharedPreferenceObj.getBoolean(
                        activity, "MONTHLY_PREMIUM_VALUE"
                ) || SharedPrefs.getInAppPurchaseValue(activity)
        ) {
            SharedPreferenceObj.setBoolean(activity, false, "ANNUAL_PREMIUM_VALUE")
            SharedPreferenceObj.setBoolean(activity, false, "MONTHLY_PREMIUM_VALUE")
            SharedPreferenceObj.setBoolean(activity, false, "PREMIUM_VALUE")
            SharedPrefs.setInAppPurchaseValue(activity, false)
            SharedPreferenceObj.setSubscription(activity, false)
        }
    }
}
