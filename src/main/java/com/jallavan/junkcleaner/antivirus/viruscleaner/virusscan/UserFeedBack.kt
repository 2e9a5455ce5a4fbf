/*
 * Shows a full-screen feedback dialog where five preset message chips and free typing build up one
 * feedback text, then sends that text by email. userFeedBackDialog inflates the layout, wires
 * every listener and shows the dialog. The edit field's text is the state the chip listeners and
 * the submit listener share, so chips and typing can mix in any order. sendFeedback is reached
 * only from the submit listener, and only when the field is not empty.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FeedbackLayoutBinding

object UserFeedBack {
    //For User Feedback Dialog
    fun userFeedBackDialog(activity: Activity) {
        val binding = FeedbackLayoutBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        // Back still cancels the dialog, but a tap outside does not, so Back and the cross button
        // are the ways out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // A tapped chip gets blue_1 as its background tint and white as its text colour; no
        // handler ever restores the earlier look.
        val unSelectColor = ContextCompat.getColor(activity,R.color.blue_1)
        val selectColor = ContextCompat.getColor(activity,R.color.white)


        // Each chip appends its label, adding a comma only if the field already has text: field
        // "A" plus a chip labelled "B" gives "A,B". Tapping the same chip again appends its label
        // a second time.
        binding.msg1.setOnClickListener {

            binding.msg1.backgroundTintList = ColorStateList.valueOf(unSelectColor)
            binding.msg1.setTextColor(ColorStateList.valueOf(selectColor))

            if (binding.submitETV.text.toString().isEmpty()){

                binding.submitETV.setText(binding.msg1.text.toString())
            }else{

                binding.submitETV.setText(binding.submitETV.text.toString() + "," + binding.msg1.text.toString())
            }
        }

        binding.msg2.setOnClickListener {

            binding.msg2.backgroundTintList = ColorStateList.valueOf(unSelectColor)
            binding.msg2.setTextColor(ColorStateList.valueOf(selectColor))

            if (binding.submitETV.text.toString().isEmpty()){

                binding.submitETV.setText(binding.msg2.text.toString())
            }else{

                binding.submitETV.setText(binding.submitETV.text.toString()  + "," +  binding.msg2.text.toString())
            }
        }


        binding.msg3.setOnClickListener {

            binding.msg3.backgroundTintList = ColorStateList.valueOf(unSelectColor)
            binding.msg3.setTextColor(ColorStateList.valueOf(selectColor))

            if (binding.submitETV.text.toString().isEmpty()){

                binding.submitETV.setText(binding.msg3.text.toString())
            }else{

                binding.submitETV.setText(binding.submitETV.text.toString()  + "," +  binding.msg3.text.toString())
            }
        }

        binding.msg4.setOnClickListener {

            binding.msg4.backgroundTintList = ColorStateList.valueOf(unSelectColor)
            binding.msg4.setTextColor(ColorStateList.valueOf(selectColor))

            if (binding.submitETV.text.toString().isEmpty()){

                binding.submitETV.setText(binding.msg4.text.toString())
            }else{

                binding.submitETV.setText(binding.submitETV.text.toString()  + "," +  binding.msg4.text.toString())
            }
        }


        binding.msg5.setOnClickListener {

            binding.msg5.backgroundTintList = ColorStateList.valueOf(unSelectColor)
            binding.msg5.setTextColor(ColorStateList.valueOf(selectColor))

            if (binding.submitETV.text.toString().isEmpty()){

                binding.submitETV.setText(binding.msg5.text.toString())
            }else{

                binding.submitETV.setText(binding.submitETV.text.toString() + "," +  binding.msg5.text.toString())
            }
        }


        binding.submitBtn.setOnClickListener {
            // Only a truly empty field is rejected with an inline error; text made only of spaces
            // passes.
            if (binding.submitETV.text.toString().isEmpty()){
                binding.submitETV.error = activity.getString(R.string.feedback_never_null)
            }else{
                val feedbackTxt = binding.submitETV.text
                // trimIndent strips the shared indent, so the body is the feedback text on one
                // line and the system-info line with the Android release below it. The dialog
                // stays open after sending.
                val content = """
                        $feedbackTxt
                        System info:(App v, Android V: ${Build.VERSION.RELEASE})
                        """.trimIndent()
                sendFeedback(content,activity)
            }
        }

        binding.crossBtn.setOnClickListener {
            dialog.dismiss()
        }


        // Clears the edit field's own background drawable.
        binding.submitETV.background = null

        dialog.show()
    }

    /**
     * Builds a plain-text ACTION_SEND intent with one fixed recipient, a subject made from
     * app_name and the given body.
     */
    private fun sendFeedback(body: String,activity: Activity) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        with(emailIntent) {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT,
                "${activity.resources.getString(R.string.app_name)}to - Feedback")
            putExtra(Intent.EXTRA_TEXT, body)
        }
        // The chooser, which has an empty title, lets the user pick which app handles the send.
        activity.startActivity(Intent.createChooser(emailIntent, ""))
    }
}
