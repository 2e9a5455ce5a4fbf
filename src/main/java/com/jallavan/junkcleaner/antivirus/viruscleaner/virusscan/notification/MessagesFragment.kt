/*
 * Shows the notifications stored through NotificationViewModel and manages the permission that
 * lets MyNotificationListenerService capture them. When the view is created, it checks whether the
 * listener is enabled, shows or hides the prompt, starts the service if it is enabled, and
 * connects the RecyclerView to the view model's LiveData. The one button changes role according to
 * its label. With "delete all", it removes every stored message behind a timed deleting dialog
 * that may end with an interstitial ad. Otherwise it opens the listener settings, and
 * onActivityResult updates the UI. mMessagesList is filled only by the observer's non-empty
 * branch.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DeleteFilesDialogCleanerBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentMessagesBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationDataClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessagesFragment : Fragment() {
    companion object {
        /**
         * Matched in onActivityResult so that only the return from the listener settings screen is
         * handled here.
         */
        private const val NOTIFICATION_LISTENER_SETTINGS_REQUEST_CODE = 1
    }

    /**
     * Assigned only when the attached context is an Activity; later code reads it without a check,
     * so it relies on onAttach having run with an Activity.
     */
    lateinit var activity: Activity
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var messagesAdapter: MessagesAdapter
    /**
     * Inflated once per fragment instance on first access, and returned unchanged from
     * onCreateView.
     */
    private val binding by lazy {
        FragmentMessagesBinding.inflate(layoutInflater)
    }
    /**
     * Holds the last non-empty list delivered by the observer; the delete loop reads it, and the
     * button shows a visible "delete all" label only after this has been set.
     */
    private lateinit var mMessagesList: List<NotificationDataClass>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UtilsCleaner.BACK_PRESSED_VALUE = false
        if (!isNotificationListenerEnabled()) {
            // The first-time animation flag is stored only when the listener permission is
            // missing.
            SharedPrefs.setBoolean(activity, "IS_FIRST_TIME_ANIM", true)
            binding.notificationTxt.visibility = View.VISIBLE
            binding.lottieAnimation.visibility = View.VISIBLE
        } else {
            binding.notificationTxt.visibility = View.GONE
            binding.lottieAnimation.visibility = View.GONE
        }

        notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        if (isNotificationListenerEnabled()) {
            val notificationListenerService =
                Intent(activity, MyNotificationListenerService::class.java)
            activity.startService(notificationListenerService)
        }
        // The stored "counter" value is reset to 0 each time this view is created.
        SharedPrefs.setInt(requireContext(), "counter", 0)
        setUpRecyclerView()
        binding.enableButton.setOnClickListener {
            // The branch is chosen by comparing the button's current label with the delete_all
            // string, both trimmed and lowercased in the default locale; the observer and
            // onActivityResult set that label.
            if (binding.enableButton.text.toString().trim().lowercase(Locale.getDefault()) == getString(R.string.delete_all).trim().lowercase(Locale.getDefault())) {
                loadAd()
                deleteDataDialog()
                // Walks from the last index down to 0 and removes each item by msgId; for example,
                // three messages are removed at indices 2, 1, then 0.
                val size: Int = mMessagesList.size - 1
                var i = size
                while (i > -1) {
                    notificationViewModel.removeMessage(mMessagesList[i].msgId)
                    i--
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(200)
                    }
                }
            } else if (!isNotificationListenerEnabled()) {
                // Reached when the label is not "delete all" and the listener is still disabled.
                requestNotificationListenerPermission()
            } else {
                val notificationListenerService =
                    Intent(activity, MyNotificationListenerService::class.java)
                activity.startService(notificationListenerService)
            }

        }
    }

    private fun setUpRecyclerView() {
        // setting up recycler view
        messagesAdapter = MessagesAdapter(requireContext(), notificationViewModel)
        binding.recyclerViewNotification.layoutManager = LinearLayoutManager(activity)

        // Declares that adapter changes do not change the RecyclerView's own size.
        binding.recyclerViewNotification.setHasFixedSize(true)

        // this gives a swipe for deletion of messages
        messagesAdapter.attachItemTouchHelper(binding.recyclerViewNotification)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. An empty
        // list hides the RecyclerView and shows the empty text. The button is hidden if the
        // listener is enabled, since there is nothing to delete, and reads "enable now" if it is
        // not.
        notificationViewModel.allMessages.observe(viewLifecycleOwner, Observer { list ->
            if (list.isEmpty()) {
                if (isNotificationListenerEnabled()) {
                    binding.enableButton.text = getString(R.string.delete_all)
                    binding.enableButton.visibility = View.GONE

                } else {
                    binding.enableButton.visibility = View.VISIBLE
                    binding.enableButton.text = getString(R.string.enable_now)
                }

                // observable equal to empty
                binding.txtEmptyNotificationBox.visibility = View.VISIBLE
                binding.recyclerViewNotification.visibility = View.GONE

            } else {
                // observable not equal to empty
                binding.enableButton.visibility = View.VISIBLE

                if (isNotificationListenerEnabled()) {
                    binding.enableButton.text = getString(R.string.delete_all)
                } else {
                    binding.enableButton.text = getString(R.string.enable_now)
                }

                mMessagesList = list
                // INVISIBLE rather than GONE keeps the empty-text view's layout space while the
                // list is shown.
                binding.txtEmptyNotificationBox.visibility = View.INVISIBLE

                binding.recyclerViewNotification.visibility = View.VISIBLE
                messagesAdapter.submitList(list)
                // The adapter is attached only here, so the RecyclerView has no adapter until the
                // first non-empty list arrives.
                binding.recyclerViewNotification.adapter = messagesAdapter


            }
        })

    }

    /**
     * The secure setting is a colon-separated list of flattened component names; a substring match
     * on this service's flattened name counts as enabled, and a null setting counts as disabled.
     */
    private fun isNotificationListenerEnabled(): Boolean {
        val cn =
            ComponentName(activity, MyNotificationListenerService::class.java)
        val flat = Settings.Secure.getString(
            activity.contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(cn.flattenToString())
    }

    private fun requestNotificationListenerPermission() {
        val intent =
            Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        // The result of the settings screen comes back through onActivityResult with this request
        // code.
        startActivityForResult(intent, NOTIFICATION_LISTENER_SETTINGS_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == NOTIFICATION_LISTENER_SETTINGS_REQUEST_CODE) {
            // Reads the setting again instead of using resultCode to decide whether permission was
            // granted.
            if (isNotificationListenerEnabled()) {
                // Permission granted
                val notificationListenerService =
                    Intent(activity, MyNotificationListenerService::class.java)
                activity.startService(notificationListenerService)
                Toast.makeText(
                    activity,
                    getString(R.string.permission_granted),
                    Toast.LENGTH_SHORT
                ).show()
                // The label becomes "delete all" but the button stays hidden; the observer makes
                // it visible once a non-empty list arrives.
                binding.enableButton.text = getString(R.string.delete_all)
                binding.enableButton.visibility = View.GONE
                binding.lottieAnimation.visibility = View.GONE
                binding.notificationTxt.visibility = View.GONE
            } else {
                binding.enableButton.text = getString(R.string.enable_now)
                binding.enableButton.visibility = View.VISIBLE
                binding.lottieAnimation.visibility = View.VISIBLE
                binding.notificationTxt.visibility = View.VISIBLE
                Toast.makeText(
                    activity,
                    getString(R.string.permission_denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * Builds a full-screen, non-cancelable dialog with a transparent background and a deleting
     * animation, to be shown while messages are removed.
     */
    private fun deleteDataDialog(){
        val bindingDialog = DeleteFilesDialogCleanerBinding.inflate(activity.layoutInflater)
        val deleteDialog = Dialog(activity)
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        deleteDialog.setContentView(bindingDialog.root)
        deleteDialog.setCancelable(false)
        deleteDialog.setCanceledOnTouchOutside(false)
        deleteDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deleteDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bindingDialog.itemDeletingTV.text = activity.resources.getString(R.string.please_wait_while_we_securely_delete_your_data)

        loadMainScanAnim(bindingDialog.lavDelete)
        // Waits 4.5 seconds off the main thread, then closes the dialog on the main thread. If the
        // job ends with an exception, including cancellation when the view's lifecycle ends, the
        // completion handler dismisses the dialog instead.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            delay(4500L)

            withContext(Dispatchers.Main) {

                // An ad is shown only if the availability check passes and a preloaded
                // interstitial exists; otherwise the dialog is dismissed at once. If the load
                // started by loadAd has not finished within the delay, the dialog is simply
                // dismissed.
                if (AdConstantsClass.isAdAvailable(activity) && AdManagerClass.zInterstitialAdInAdvance != null) {
                    AdManagerClass.showInterstitialAd(activity, object :
                        AdCallBacks {
                        override fun getAdCallBacks(isAdClosed: Boolean) {
                            // The dialog stays up until the ad's callback fires, whatever the
                            // value of isAdClosed.
                            deleteDialog.dismiss()
                        }
                    })
                }
                else {
                    deleteDialog.dismiss()

                }
            }

        }.invokeOnCompletion { if (it != null) deleteDialog.dismiss() }
        // Called right after the coroutine is launched; the 4.5-second delay means the dismiss
        // paths run after the dialog is shown.
        deleteDialog.show()
    }

    private fun loadMainScanAnim(lottieAnimationView: LottieAnimationView) {
        // Uses the raw deleting animation resource and starts playback immediately.
        lottieAnimationView.setAnimation(R.raw.deleting)
        lottieAnimationView.playAnimation()
    }

    /**
     * Requests an interstitial with this screen's placement names when ads are available. The
     * callback is empty; deleteDataDialog later checks AdManagerClass.zInterstitialAdInAdvance
     * before showing an ad.
     */
    private fun loadAd(){
        if (AdConstantsClass.isAdAvailable(activity)) {
            AdManagerClass.zLoadInterstitialAd(activity,
                "Notification Screen Interstitial",
                "Notification_Interstitial",
                "Notification_Interstitial_Switcher",
                object : AdCallBacks {
                    override fun getAdCallBacks(isAdClosed: Boolean) {
                    }
                })
        }

    }



}
