/*
 * Shows a bottom-sheet star rating and sends the user either to the app's store listing or to a
 * feedback form that goes out through an email send intent. The rating held by the passed
 * MainViewModel is the shared state: star taps write to it, and an observer on it rewrites the
 * sheet's title, message, emoji and rate-button action. At 5 the rate button calls reviewsLink,
 * and at 1 to 4 it opens userFeedBackDialog, whose submit button passes the composed text to
 * sendFeedback. Dismissing the sheet writes 0 back to the model.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FeedbackLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.RatingCustomLayoutBinding

object RattingObject {
    /**
     * Log tag for the per-tap rating traces written in setRatingBarDialogue.
     */
    val TAG = "_Ratting_Object"
    /**
     * Builds a plain-text send intent with one fixed recipient, a subject made of the app name
     * plus a fixed suffix, and body as the message text. It then shows a chooser with an empty
     * title, so the user picks the sending app. The only caller is the submit button of
     * userFeedBackDialog.
     */
    @SuppressLint("IntentReset", "SetTextI18n")
    private fun sendFeedback(
        body: String,
        activity: Activity
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT,activity.resources.getString(R.string.app_name)+"to - Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Opens the store page for this app's own package. The market scheme is tried first so that an
     * installed store app handles it.
     */
    fun reviewsLink(activity: Activity) {
        val appPackageName: String = activity.packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                ("market://details?id=$appPackageName").toUri()
            )
            // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            activity.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                )
            )
        }
    }
    /**
     * Builds and shows the rating sheet. The five star counters and the flag below are locals
     * captured by every listener, so they live exactly as long as this one sheet, and a new call
     * starts from all zeros. Rating changes go through starValue.updateRatingValue, and the
     * observer reacts to them.
     */
    fun setRatingBarDialogue(
        activity: Activity,lifecycleOwner: LifecycleOwner,
        starValue: MainViewModel
    ){
        val binding : RatingCustomLayoutBinding = RatingCustomLayoutBinding.inflate(activity.layoutInflater)
        val dialog = BottomSheetDialog(activity)
        dialog.setCanceledOnTouchOutside(true)
        // The behavior is taken from the layout's own bottomSheet view, not from the dialog.
        // BottomSheetBehavior.from throws if that view's layout params do not carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        val bottomSheetBehavior: BottomSheetBehavior<View?>? =
            BottomSheetBehavior.from(binding.bottomSheet)

        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.isFitToContents = false
        bottomSheetBehavior?.peekHeight = 1200
        dialog.setContentView(binding.root)

        binding.closeBtn.setOnClickListener{
            dialog.dismiss()
        }

        // Writing 0 on dismiss means a later sheet does not start from the previous rating. A
        // value of 0 matches none of the observer's branches, so the observer changes no texts for
        // it.
        dialog.setOnDismissListener{
            starValue.updateRatingValue(0)
        }
        // Each counter is 1 while that star is lit, else 0. A tap on a lit star empties it and the
        // stars above it, so the rating steps down to the star below. For example, tapping star3
        // twice gives 3 and then 2, with star3 to star5 emptied.
        var star1Value = 0;var star2Value = 0
        var star3Value = 0;var star4Value = 0;var star5Value = 0;
        var valueForAllStar = false
        // The star listeners are attached inside this observer, so they exist only after
        // rattingValue has delivered a value, and each delivery replaces them with new ones.
        // Because the counters live outside the observer, that replacement keeps the lit state.
        // Values 1 and 2 share one look, 3 and 4 each have their own, and 5 switches the message
        // and the button to the store wording.
        starValue.rattingValue.observe(lifecycleOwner, Observer { value ->
            if(value==1 || value==2){
                binding.emojiIconIV.setImageResource(R.drawable.icon_for_one_star)
                binding.titleTV.text = activity.resources.getString(R.string.oh_no)
                binding.messageTV.text = activity.resources.getString(R.string.give_us_feedback)
                binding.rateBtn.text =  activity.resources.getString(R.string.rate)
                }
            else if(value ==3){
                binding.titleTV.text = activity.resources.getString(R.string.oh_no)
                binding.messageTV.text = activity.resources.getString(R.string.give_us_feedback)
                binding.rateBtn.text =  activity.resources.getString(R.string.rate)
                binding.emojiIconIV.setImageResource(R.drawable.icon_for_three_stars)
            }
            else if(value ==4){
                binding.titleTV.text = activity.resources.getString(R.string.we_like_you)
                binding.messageTV.text = activity.resources.getString(R.string.give_us_feedback)
                binding.rateBtn.text =  activity.resources.getString(R.string.rate)
                binding.emojiIconIV.setImageResource(R.drawable.icon_for_four_stars)
            }
            else if(value ==5) {
                binding.titleTV.text = activity.resources.getString(R.string.we_like_you)
                binding.messageTV.text =
                    activity.resources.getString(R.string.share_your_love_with_us)
                binding.rateBtn.text =
                    activity.resources.getString(R.string.rate_us_on_google_play)
                binding.emojiIconIV.setImageResource(R.drawable.icon_for_five_stars)
            }
            // Chooses where the rate button leads for the current rating. For 1 to 4 it logs an
            // analytics event, opens the feedback form and closes this sheet; for 5 it logs a
            // different event and opens the store listing. For any other value the previous click
            // action stays.
            if (value==1||value==2||value==3||value==4){
                binding.rateBtn.setOnClickListener {
                    CommonUtils.setFireBaseEvents(activity,"Ratting_Between_1_to_4_Button")
                    userFeedBackDialog(activity)
                    dialog.dismiss()
                }
            }
            else if(value ==5){
                binding.rateBtn.setOnClickListener {
                    CommonUtils.setFireBaseEvents(activity,"Ratting_Five_Button")
                    reviewsLink(activity)
                    dialog.dismiss()
                }
            }

            // A tap on a lit star1 empties every star and sets the rating to 0.
            binding.star1.setOnClickListener{
                // The new rating is chosen from star1Value before the counters change. From unlit:
                // 0 gives 1, the counter becomes 1 and only star1 is filled. A second tap: 1 gives
                // 0 and everything is emptied.
                starValue.updateRatingValue(if (star1Value == 1) 0 else 1)
                Log.d(TAG, "setRatingBarDialogue: Value: ${starValue.rattingValue.value}")

                if(star1Value==1){
                    star1Value=0;star2Value=0;star3Value=0;
                    star4Value=0;star5Value=0

                    binding.star1.setImageResource(R.drawable.star_empty)
                    binding.star2.setImageResource(R.drawable.star_empty)
                    binding.star3.setImageResource(R.drawable.star_empty)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                }
                else{
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_empty)
                    binding.star3.setImageResource(R.drawable.star_empty)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                    star1Value++;star2Value=0;star3Value=0;star4Value=0;star5Value=0;

                }


            }
            // Lighting star2 fills stars 1 and 2, empties 3 to 5, sets the counters to match and
            // writes rating 2.
            binding.star2.setOnClickListener{
                Log.d(TAG, "setRatingBarDialogue: Value: ${starValue.rattingValue.value}")

                // A lit star2 steps down to rating 1. The star1 image is left alone because it is
                // already filled whenever star2 is lit.
                if(star2Value ==1){
                    star2Value=0;star1Value=1;star3Value=0;
                    star4Value=0;star5Value=0;
                    starValue.updateRatingValue(1)

                    binding.star2.setImageResource(R.drawable.star_empty)
                    binding.star3.setImageResource(R.drawable.star_empty)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                }
                else{
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_empty)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                    star2Value++;
                    star1Value = 1;star3Value=0;star4Value=0;star5Value=0
                    starValue.updateRatingValue(2)

                }
            }
            // Same lit and unlit scheme as star2, one place higher: unlit gives 3 with stars 1 to
            // 3 filled, and lit drops to 2 by emptying stars 3 to 5.
            binding.star3.setOnClickListener{
                Log.d(TAG, "setRatingBarDialogue: Counter1 Value== $star3Value")
                Log.d(TAG, "setRatingBarDialogue: Value: ${starValue.rattingValue.value}")
                if(star3Value ==1){
                    starValue.updateRatingValue(2)
                    star3Value=0;star1Value=1;star2Value=1;star4Value=0;star5Value=0;

                    binding.star3.setImageResource(R.drawable.star_empty)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                }
                else{
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                    star3Value++;
                    star1Value = 1;star2Value=1;star4Value=0;star5Value=0
                    starValue.updateRatingValue(3)
                }

            }
            // Example: from no rating, tapping star4 fills stars 1 to 4 and writes 4. A second tap
            // finds star4Value at 1, empties stars 4 and 5 and writes 3.
            binding.star4.setOnClickListener{
                Log.d(TAG, "setRatingBarDialogue: Value: ${starValue.rattingValue.value}")
                // Only stars 4 and 5 need new images here, since a lit star4 means stars 1 to 3
                // are already filled.
                if(star4Value ==1){
                    star4Value=0;star1Value=1;star2Value=1;star3Value=1;star5Value=0;
                    starValue.updateRatingValue(3)
                    binding.star4.setImageResource(R.drawable.star_empty)
                    binding.star5.setImageResource(R.drawable.star_empty)
                }
                else{
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.star_fill)
                    binding.star5.setImageResource(R.drawable.star_empty)
                    star4Value++;
                    star1Value = 1;star2Value=1;star3Value=1;star5Value=0
                    starValue.updateRatingValue(4)
                }
            }
            // Lighting star5 fills all five stars and writes 5, which switches the rate button to
            // the store link. Tapping it again drops the rating to 4 and empties only star5.
            binding.star5.setOnClickListener{
                Log.d(TAG, "setRatingBarDialogue: Value: ${starValue.rattingValue.value}")
                if(star5Value ==1){
                    star5Value=0;star1Value=1;star2Value=1;star3Value=1;star4Value=1;
                    starValue.updateRatingValue(4)
                    binding.star5.setImageResource(R.drawable.star_empty)
                }
                else{
                    binding.star1.setImageResource(R.drawable.star_fill)
                    binding.star2.setImageResource(R.drawable.star_fill)
                    binding.star3.setImageResource(R.drawable.star_fill)
                    binding.star4.setImageResource(R.drawable.star_fill)
                    binding.star5.setImageResource(R.drawable.star_fill)
                    star5Value++;
                    star1Value = 1;star2Value=1;star3Value=1;star4Value=1;valueForAllStar=true;
                    starValue.updateRatingValue(5)

                }

            }
        })

        // The sheet is shown only after its content and every listener are in place.
        dialog.show()
    }
    /**
     * Shows a full-screen feedback form. Tapping a preset message chip adds its text to the input
     * field. Submit passes the text, with a system-info line, to sendFeedback, or marks the field
     * with an error when it is empty. The back key can cancel the dialog but a touch outside
     * cannot, and the cross button closes it.
     */
    @SuppressLint("SetTextI18n")
    private fun userFeedBackDialog(activity: Activity){
        val binding: FeedbackLayoutBinding = FeedbackLayoutBinding.inflate(activity.layoutInflater)
        val context = activity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // Int.toDrawable makes a ColorDrawable, and color 0 is fully transparent, so the window
        // shows no frame of its own around the layout.
        dialog.window!!.setBackgroundDrawable(0.toDrawable())

        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Forces a left-to-right layout whatever the device locale's text direction is.
        binding.root.layoutDirection= View.LAYOUT_DIRECTION_LTR
        val color1 = ContextCompat.getColor(context,R.color.blue_2)
        val color2 = ContextCompat.getColor(context,R.color.white)
        // Each of the five chips works the same way: it turns blue with white text and adds its
        // own text to the field. An empty field takes the text alone, and otherwise a comma and
        // the text are added. Example: tapping a chip reading "Slow" and then one reading "Ads"
        // gives "Slow,Ads". Tapping the same chip twice adds its text twice.
        binding.msg1.setOnClickListener{
            binding.msg1.backgroundTintList = ColorStateList.valueOf(color1)
            binding.msg1.setTextColor(ColorStateList.valueOf(color2))
            if(binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.setText(binding.msg1.text.toString())
            }
            else{
                binding.submitETV.setText(binding.submitETV.text.toString() +","+binding.msg1.text)
            }
        }
        binding.msg2.setOnClickListener{
            binding.msg2.backgroundTintList = ColorStateList.valueOf(color1)
            binding.msg2.setTextColor(ColorStateList.valueOf(color2))

            if(binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.setText(binding.msg2.text.toString())
            }
            else{
                binding.submitETV.setText(binding.submitETV.text.toString() +","+binding.msg2.text)
            }

        }

        binding.msg3.setOnClickListener{

            binding.msg3.backgroundTintList = ColorStateList.valueOf(color1)
            binding.msg3.setTextColor(ColorStateList.valueOf(color2))
            if(binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.setText(binding.msg3.text.toString())
            }
            else{
                binding.submitETV.setText(binding.submitETV.text.toString() +","+binding.msg3.text)
            }

        }

        binding.msg4.setOnClickListener{

            binding.msg4.backgroundTintList = ColorStateList.valueOf(color1)
            binding.msg4.setTextColor(ColorStateList.valueOf(color2))
            if(binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.setText(binding.msg4.text.toString())
            }
            else{
                binding.submitETV.setText(binding.submitETV.text.toString() +","+binding.msg4.text)
            }

        }

        binding.msg5.setOnClickListener{
            binding.msg5.backgroundTintList = ColorStateList.valueOf(color1)
            binding.msg5.setTextColor(ColorStateList.valueOf(color2))
            if(binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.setText(binding.msg5.text.toString())
            }
            else{
                binding.submitETV.setText(binding.submitETV.text.toString() +","+binding.msg5.text)
            }

        }

        // Only non-empty text is sent. The dialog stays open after the chooser starts, so the
        // cross button or back key is still needed to close it.
        binding.submitBtn.setOnClickListener{
            if(binding.submitETV.text.toString().isNotEmpty()){
                CommonUtils.setFireBaseEvents(activity,"Submit_Feedback_Button")
                // The body is the field's text followed by a line with the app version and the
                // device's Android release. trimIndent removes the shared leading indent of the
                // raw string, along with its first and last blank lines.
                sendFeedback("""
                        ${binding.submitETV.text}
                        System info:(App v4.2.7, Android V: ${Build.VERSION.RELEASE})
                        """.trimIndent(), activity)
            }
            else{
                binding.submitETV.error = activity.resources.getString(R.string.feedback_never_null)
            }
        }
        binding.crossBtn.setOnClickListener{
            dialog.dismiss()
        }
        // Removes the input field's default background drawable, so only the layout's own styling
        // surrounds it.
        binding.submitETV.background=null
        dialog.show()
    }

}
