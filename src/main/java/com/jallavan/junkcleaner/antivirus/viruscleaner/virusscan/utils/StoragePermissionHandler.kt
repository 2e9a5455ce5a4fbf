/*
 * Shows a storage-permission dialog and, if the user confirms, starts the permission request that
 * fits the device's Android version. openPermissionDialog is the entry point: it builds the
 * dialog, appends a blue privacy-policy phrase to the message through privacyPolicyText, logs an
 * analytics event and wires two buttons. Grant logs an event chosen by the caller's class, then
 * calls requestPermissionsForManagerAllFiles, which opens the all-files-access settings screen on
 * Android 11 and above or requests runtime read/write permission on Android 6 to 10. Cancel logs
 * its own event and finishes the activity, first opening MainActivity when the fromLanguageAct
 * flag is set. Results come back through the caller's launchers, not here.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
import android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.DuplicateImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDeepDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VirusDetectActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.PermissionRequestDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.CommonUtils.setFireBaseEvents

object StoragePermissionHandler {

    /**
     * The caller must register both launchers before this runs, and results arrive in their
     * callbacks. Below Android 6 neither branch runs and nothing is launched, because permissions
     * there are granted at install time.
     */
    private fun requestPermissionsForManagerAllFiles(
        activity: Activity,
        permissionLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher1: ActivityResultLauncher<Array<String>>
    ) {
        val string = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the app already has all-files access, nothing is launched and no launcher
            // callback fires.
            if (!Environment.isExternalStorageManager()) {
                try {
                    // Tries the app-specific settings page first; the package URI built from
                    // packageName selects this app's entry.
                    val intent = Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    permissionLauncher.launch(intent)
                } catch (unused: java.lang.Exception) {
                    // If that intent cannot be launched, falls back to the general
                    // all-files-access list, where the user picks the app.
                    val intent = Intent()
                    intent.action = ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    permissionLauncher.launch(intent)
                }
            }
        } else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Asks for both storage permissions in one system prompt.
                permissionLauncher1.launch(string)
            }
    }

    /**
     * Does nothing unless activity, permissionType, analyticsValue and referenceActivity are all
     * non-null. The launchers are not checked here, but they are force-unwrapped when Grant is
     * tapped, so a null launcher throws NullPointerException at that point.
     */
    fun openPermissionDialog(
        activity: Activity?,
        permissionLauncher: ActivityResultLauncher<Intent>?,
        permissionLauncher1: ActivityResultLauncher<Array<String>>?,
        permissionType: String?,
        analyticsValue: String?,
        referenceActivity: Class<*>?
    ) {
        if (activity != null && permissionType != null && analyticsValue != null && referenceActivity != null) {
            val binding = PermissionRequestDialogBinding.inflate(LayoutInflater.from(activity))
            val alertDialog = MaterialAlertDialogBuilder(activity)
                .setView(binding.root)
                .setCancelable(true)
                .create()

            val window = alertDialog.window
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Overrides the builder's setCancelable(true), so back presses and outside taps cannot
            // close the dialog; only the two buttons dismiss it.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            // The message must be set before privacyPolicyText runs, because that method reads the
            // current text back to append the policy phrase.
            binding.txtDescription.text = permissionType
            privacyPolicyText(activity, binding.txtDescription)

            // Logs analyticsValue once each time the dialog opens.
            setFireBaseEvents(activity, analyticsValue)

            binding.permGrant.setOnClickListener {
                // The event name depends on the caller's class: both virus activities log the same
                // name, and any other class logs nothing before the request.
                if (referenceActivity == JunkScanAnimationActivity::class.java)
                    setFireBaseEvents(activity, "Junk Permission Granted")
                else if (referenceActivity == VirusDetectActivity::class.java)
                    setFireBaseEvents(activity, "Virus Permission Granted")
                else if (referenceActivity == VirusDeepDetectActivity::class.java)
                    setFireBaseEvents(activity, "Virus Permission Granted")
                else if (referenceActivity == DuplicateImagesActivity::class.java)
                    setFireBaseEvents(activity, "Duplicate Permission Granted")

                requestPermissionsForManagerAllFiles(
                    activity,
                    permissionLauncher!!,
                    permissionLauncher1!!
                )
                // Dismissed after the launch call; the activity stays open to receive the launcher
                // result.
                alertDialog.dismiss()
            }
            binding.permCancel.setOnClickListener {
                if (referenceActivity == JunkScanAnimationActivity::class.java)
                    setFireBaseEvents(activity, "Junk Permission Cancelled")
                else if (referenceActivity == VirusDetectActivity::class.java)
                    setFireBaseEvents(activity, "Virus Permission Cancelled")
                else if (referenceActivity == VirusDeepDetectActivity::class.java)
                    setFireBaseEvents(activity, "Virus Permission Cancelled")
                else if (referenceActivity == DuplicateImagesActivity::class.java)
                    setFireBaseEvents(activity, "Duplicate Permission Cancelled")
                alertDialog.dismiss()
                // fromLanguageAct defaults to false. When it is set, MainActivity is started and
                // the flag is cleared before finishing, so this redirect happens only once.
                if (SharedPrefs.getBoolean(activity, SharedPrefs.fromLanguageAct)) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    SharedPrefs.setBoolean(activity, SharedPrefs.fromLanguageAct, false)
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
            alertDialog.show()
        }
    }

    /**
     * Appends the privacy_policy string after the current text with a space, then colors it blue
     * from its first occurrence to the end. For example, "Allow access" plus "Privacy Policy"
     * gives "Allow access Privacy Policy" with the span over indices 13 to 27. If the message
     * already contains the phrase, the span starts at that earlier occurrence.
     */
    private fun privacyPolicyText(activity: Activity, textView: TextView) {
        val privacyPolicy = activity.resources.getString(R.string.privacy_policy)
        val spannableString = SpannableString("${textView.text} $privacyPolicy")
        spannableString.setSpan(
            ForegroundColorSpan(Color.BLUE),
            spannableString.indexOf(privacyPolicy),
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
