/*
 * Holds app-wide helpers: one logs a Firebase Analytics event, the other builds and shows an exit
 * dialog anchored to the bottom of the screen. The dialog reads a saved flag to choose between a
 * plain exit prompt and a five-star rating prompt. Each star tap pushes a count from 0 to 5 into
 * the view model's rattingValue. An observer on that value swaps what the rate button does, so
 * stars must be set before the button is pressed, and the observer is dropped when the dialog
 * closes.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.firebase.analytics.FirebaseAnalytics
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UserFeedBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ExitBottomDialogBinding

object CommonUtils {
    /**
     * A mutable flag that every caller shares for the life of the process, since it sits in a
     * singleton object; it starts false.
     */
    var IS_VIRUS_INTERSTITIAL_IS_DISMISSED = false

    fun setFireBaseEvents(activity: Activity, eventValue: String) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        // The same string serves as event name, parameter key and parameter value, so each call
        // logs one event carrying one parameter that echoes its name.
        bundle.putString(eventValue, eventValue)
        mFirebaseAnalytics.logEvent(eventValue, bundle)
    }

    fun exitDialog(activity: Activity, starValueModel: MainViewModel, viewLifecycleOwner: LifecycleOwner) {
        val binding = ExitBottomDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        // This has to run before any content view is set, because the platform rejects feature
        // requests once a window has content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = binding.root
        dialog.window!!.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        // A transparent window background lets only the inflated layout's own background show, not
        // the default dialog frame.
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // of the screen.
        dialog.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val window = dialog.window
        window!!.setGravity(Gravity.BOTTOM)
        // Both rate button handlers below set this to true, after which later dialogs open in
        // plain exit mode.
        val userRated = SharedPrefs.getBoolean(
            activity,
            "userAddRatting",
            false
        )
        if (userRated == true) {
            binding.rattingCL.visibility = View.GONE
            binding.exitAppCL.visibility = View.VISIBLE
            binding.headerTV.text = activity.resources.getString(R.string.exit)
            binding.titleMsgTV.text = activity.resources.getString(R.string.are_you_sure_want_to_exit)
            binding.btnCancel.setOnClickListener {
                dialog.dismiss()
                setFireBaseEvents(activity,"Exit Dialog Cancel Click")
            }
            binding.btnExitApp.setOnClickListener {
                setFireBaseEvents(activity,"Exit Dialog Yes Click")
                dialog.dismiss()
                activity.finishAffinity()
            }
        } else {
            binding.rattingCL.visibility = View.VISIBLE
            binding.linearBtns.visibility = View.VISIBLE
        }

        setFireBaseEvents(activity,"Exit Dialog Showed")
        // Each flag is 1 while its star is drawn filled and 0 while it is gray; the handlers read
        // them to tell a tap on a lit star from a tap on a dark one.
        var star1Value = 0
        var star2Value = 0
        var star3Value = 0
        var star4Value = 0
        var star5Value = 0

        // A new dialog starts with no stars, whatever an earlier one was left at.
        starValueModel.updateRatingValue(0)
        // This runs on each rating change. For 1 to 4, the rate button logs, opens
        // UserFeedBack.userFeedBackDialog and saves the rated flag; for 5, it calls
        // RattingObject.reviewsLink instead. Each change replaces the previous listener, so a
        // press acts on the rating current at that moment.
        val ratingObserver = Observer<Int> { integer ->
            if (integer == 1 || integer == 2 || integer == 3 || integer == 4) {
                binding.btnRateUs.setOnClickListener {
                    setFireBaseEvents(activity,"Ratting From 1 To 4")
                    UserFeedBack.userFeedBackDialog(activity)
                    dialog.dismiss()
                    SharedPrefs.setBoolean(activity, "userAddRatting", true)
                }
            } else if (integer == 5) {
                binding.btnRateUs.setOnClickListener {
                    setFireBaseEvents(activity,"5 Star Ratting")
                    RattingObject.reviewsLink(activity)
                    SharedPrefs.setBoolean(activity, "userAddRatting", true)
                    dialog.dismiss()
                }
            }
        }
        // Tied to viewLifecycleOwner, so LiveData delivers only while that owner is started, and
        // it drops the observer when the owner is destroyed.
        starValueModel.rattingValue.observe(viewLifecycleOwner, ratingObserver)
        // Removing the observer on dismiss keeps later rating changes on the same model from
        // rewiring this dismissed dialog's button.
        dialog.setOnDismissListener { starValueModel.rattingValue.removeObserver(ratingObserver) }
        // This uses the same label and finishAffinity as btnExitApp, so both modes close this
        // activity and the ones below it in its task that share its affinity.
        binding.btnExit.setOnClickListener {
            setFireBaseEvents(activity,"Exit Dialog Yes Click")
            dialog.dismiss()
            activity.finishAffinity()
        }

        // Tapping an already selected star clears it and every star above it.
        binding.star1.setOnClickListener { view ->
            starValueModel.updateRatingValue(if (star1Value == 1) 0 else 1)
            // The model is updated before this branch, from the flag's old value. Because
            // star1Value stays 1 while any higher star is lit, tapping star1 at three stars drops
            // the rating to 0.
            if (star1Value == 1) {
                binding.star1.setImageResource(R.drawable.fill_star_gray_img)
                binding.star2.setImageResource(R.drawable.fill_star_gray_img)
                binding.star3.setImageResource(R.drawable.fill_star_gray_img)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
                star1Value = 0
                star2Value = 0
                star3Value = 0
                star4Value = 0
                star5Value = 0
            } else {
                binding.star1.setImageResource(R.drawable.star_fill)
                binding.star2.setImageResource(R.drawable.fill_star_gray_img)
                binding.star3.setImageResource(R.drawable.fill_star_gray_img)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
                star1Value++
                star2Value = 0
                star3Value = 0
                star4Value = 0
                star5Value = 0
            }
        }

        // Here star1's image is left alone, since it stays filled. For example, tapping star2 at
        // four stars leaves rating 1; tapping it from 0 or 1 star gives 2.
        binding.star2.setOnClickListener { view ->
            if (star2Value == 1) {
                star2Value = 0
                star1Value = 1
                star3Value = 0
                star4Value = 0
                star5Value = 0
                starValueModel.updateRatingValue(1)
                binding.star2.setImageResource(R.drawable.fill_star_gray_img)
                binding.star3.setImageResource(R.drawable.fill_star_gray_img)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
            } else {
                binding.star1.setImageResource(R.drawable.star_fill)
                binding.star2.setImageResource(R.drawable.star_fill)
                binding.star3.setImageResource(R.drawable.fill_star_gray_img)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
                star2Value++
                star1Value = 1
                star3Value = 0
                star4Value = 0
                star5Value = 0
                starValueModel.updateRatingValue(2)
            }
        }

        // At five stars, a tap on star3 gives rating 2 and grays stars 3 to 5; from 0 to 2 stars
        // it gives 3.
        binding.star3.setOnClickListener { view ->
            if (star3Value == 1) {
                starValueModel.updateRatingValue(2)

                star3Value = 0
                star1Value = 1
                star2Value = 1
                star4Value = 0
                star5Value = 0
                binding.star3.setImageResource(R.drawable.fill_star_gray_img)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
            } else {
                binding.star1.setImageResource(R.drawable.star_fill)
                binding.star2.setImageResource(R.drawable.star_fill)
                binding.star3.setImageResource(R.drawable.star_fill)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
                star3Value++
                star1Value = 1
                star2Value = 1
                star4Value = 0
                star5Value = 0
                starValueModel.updateRatingValue(3)
            }
        }

        binding.star4.setOnClickListener { view ->
            if (star4Value == 1) {
                star4Value = 0
                star1Value = 1
                star2Value = 1
                star3Value = 1
                star5Value = 0
                starValueModel.updateRatingValue(3)
                binding.star4.setImageResource(R.drawable.fill_star_gray_img)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
            } else {
                binding.star1.setImageResource(R.drawable.star_fill)
                binding.star2.setImageResource(R.drawable.star_fill)
                binding.star3.setImageResource(R.drawable.star_fill)
                binding.star4.setImageResource(R.drawable.star_fill)
                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
                star4Value++
                star1Value = 1
                star2Value = 1
                star3Value = 1
                star5Value = 0
                starValueModel.updateRatingValue(4)
            }
        }
        // Star5 is the top star, so its lit branch grays only itself and sets the rating to 4.
        binding.star5.setOnClickListener { view ->
            if (star5Value == 1) {
                star5Value = 0
                star1Value = 1
                star2Value = 1
                star3Value = 1
                star4Value = 1
                starValueModel.updateRatingValue(4)

                binding.star5.setImageResource(R.drawable.fill_star_gray_img)
            } else {
                binding.star1.setImageResource(R.drawable.star_fill)
                binding.star2.setImageResource(R.drawable.star_fill)
                binding.star3.setImageResource(R.drawable.star_fill)
                binding.star4.setImageResource(R.drawable.star_fill)
                binding.star5.setImageResource(R.drawable.star_fill)
                star5Value++
                star1Value = 1
                star2Value = 1
                star3Value = 1
                star4Value = 1
                starValueModel.updateRatingValue(5)
            }
        }
        // The dialog is shown only after every listener and the observer are in place.
        dialog.show()
    }
}
