/*
 * Runs the app's home screen: a two-column grid of feature tiles that open other screens, a
 * storage usage summary, a battery reading and an optional native ad. A battery broadcast receiver
 * keeps writing the latest temperature and charge fraction into the fragment's fields. onPause
 * persists those fields through StorageUtils, and the optimize button's result callback reads the
 * temperature back. The companion flag isScanning is set by the optimize button, read by the
 * first-run storage animation and cleared in onDetach. Views are built in onViewCreated, which
 * relies on onAttach having already stored the host activity.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.fragments

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.kakyiretechnologies.appreview.reviewApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.UtilsConstants
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.DuplicateImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ManageAppsActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.HomeItemsAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads.AdManagerNativeAd
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.FragmentHomeBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MainItemsClickListener
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.NotificationMainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.DiskStatus
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.ListUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StorageUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.ThemeViewModel
import java.util.Calendar
import kotlin.math.roundToInt

class HomeFragment : Fragment() {

    private val TAG = "Home_Fragment"
    /**
     * Assigned in onAttach only when the context is an Activity. Every later use, starting with
     * onViewCreated, assumes that assignment happened.
     */
    private lateinit var activity: Activity
    private lateinit var binding: FragmentHomeBinding
    private var isCancelled = false
    /**
     * Written by the battery receiver and by the optimize result callback, then saved in onPause
     * and when the optimize button is pressed.
     */
    private var temperature: Float = 0f
    /**
     * A fraction from 0 to 1, not a percent. A level of 45 on a scale of 100 gives 0.45.
     */
    private var batteryPercentage: Float = 0f
    private var batteryInfoReceiver: BatteryInfoReceiver? = null
    private val vm: ThemeViewModel by viewModels()

    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    private var isPermDialogShow = false
    private var isAttached = false
    private var isExternalStorageManagerEnabled = false
    private lateinit var homeItemsAdapter: HomeItemsAdapter

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every instance of this fragment.
         */
        var isScanning = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        temperature = StorageUtils.getTemperature()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = object : MainItemsClickListener {
            // Positions follow the order of ListUtils.getMainItemsList, so reordering that list
            // means changing these branches too. A position with no branch does nothing.
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        startActivity(
                            JunkScanAnimationActivity.newIntent(
                                requireActivity()
                            )
                        )
                    }

                    1 -> {
                        // Tile 1 shows a dialog instead of starting an activity.
                        UtilsConstants.setAntivirusDialogue(activity)
                    }

                    2 -> {
                        startActivity(
                            Intent(
                                activity,
                                NotificationMainActivity::class.java
                            )
                        )
                    }

                    3 -> {
                        startActivity(
                            ManageAppsActivity.newIntent(
                                requireActivity()
                            )
                        )
                    }

                    4 -> {
                        startActivity(
                            MediaCleanActivity.newIntent(
                                requireActivity()
                            ))


                    }

                    5 -> {
                        startActivity(
                            DuplicateImagesActivity.newIntent(
                                requireContext()
                            )
                        )
                    }
                }
            }
        }
        homeItemsAdapter = HomeItemsAdapter(activity, listener)
        binding.recyclerViewHomeItems.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerViewHomeItems.setHasFixedSize(true)
        homeItemsAdapter.submitList(ListUtils.getMainItemsList(activity))
        binding.recyclerViewHomeItems.adapter = homeItemsAdapter


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once. The receiver is registered on the activity, and the unregister in
        // onDestroyView must stay paired with it, or the receiver outlives the view.
        batteryInfoReceiver = BatteryInfoReceiver()
        requireActivity().registerReceiver(
            batteryInfoReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        checkStatus()
        initOnClickListener()
        loadNativeAd()

    }

    override fun onPause() {
        super.onPause()
        // Persists the latest receiver readings so they survive the fragment leaving the
        // foreground.
        StorageUtils.saveTemperature(temperature)
        StorageUtils.saveBatteryPercentage(batteryPercentage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        batteryInfoReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    private fun initOnClickListener() {
        binding.btnOptimizeNow.setOnClickListener {
            // Set before launching so the storage animation, if still running, delays its final
            // swap by one second.
            isScanning = true
            // Saved before the launch so the launched activity can read the current temperature
            // through StorageUtils.
            StorageUtils.saveTemperature(temperature)
            startCoolDownAnimForResult.launch(JunkScanAnimationActivity.newIntent(requireActivity()))

        }
    }

    private fun updateTemperatureUi(temperature: Float) {
        // Only stores the value. The fraction is dropped by toInt, so 38.9 is saved as 38.
        StorageUtils.saveTodayCount("HighTemperatureCount", temperature.toInt())

    }

    inner class BatteryInfoReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
            val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // A null intent yields 0. Otherwise this is level divided by scale, so a level of 80
            // on a scale of 100 gives 0.8.
            batteryPercentage = level?.div(scale?.toFloat() ?: 100f) ?: 0f

            // Battery temperature is reported in tenths of a degree
            var temperature = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.div(10.0f) ?: 0f
            // A reported extra of 315 becomes 31.5 after the division and 38.5 after this
            // addition.
            temperature += 7


            val currentTime = Calendar.getInstance().timeInMillis
            val coolingTime = currentTime - StorageUtils.getRecentCoolDownTime()

            // The fragment's temperature is replaced only when more than 600,000 ms (10 minutes)
            // have passed since the last recorded cool-down. Inside that window the earlier value
            // is kept.
            if (coolingTime > 10 * 60 * 1000) {
                this@HomeFragment.temperature = temperature
            } else {
                // Integer division gives whole minutes, so 270,000 ms logs 4.
                val minute = coolingTime / 60  / 1000
                Log.i("battery radio", "Since the last cooling" + minute.toInt() + "minute")
            }
        }
    }

    /**
     * Returns the binding through apply. Callers use it only for its side effects on the views.
     */
    private fun checkStatus() = binding.apply {
        val diskStatus = DiskStatus()
        // 1073741824 is 2^30 bytes, so this is whole gigabytes rounded to the nearest unit.
        val totalSpaceGB =
            (diskStatus.getTotalSpace() / 1073741824f).roundToInt().toFloat()
        val usedSpaceGB = (diskStatus.getUsedSpace() / 1073741824f).roundToInt().toFloat()
        // Uses the already rounded gigabyte values. For example, used 63.6 rounds to 64 and total
        // 119.2 rounds to 119, so 64/119*100 = 53.78, which rounds to 54.
        val percentage = (usedSpaceGB / totalSpaceGB * 100).roundToInt()

        // Defaults to true, so only the very first run shows the five-second counting animation.
        // Later runs show the static percentage at once.
        if (SharedPrefs.getBoolean(activity, "isFirstTime", true)) {
            SharedPrefs.setBoolean(activity, "isFirstTime", false)
            llStorageStatus.visibility = View.GONE
            clProgress.visibility = View.VISIBLE
            animateTextView(percentage, binding.tvProgressId, 5000L)
        } else {
            clProgress.visibility = View.GONE
            llStorageStatus.visibility = View.VISIBLE
            tvPercentageId.text = "$percentage%"
        }
        txtPercentage.text = "$percentage%"
        txtTotalUsed.text = "${usedSpaceGB.toInt()} GB / ${totalSpaceGB.toInt()} GB"
    }


    private fun animateTextView(finalValue: Int, textView: TextView, duration: Long) {
        val animator = ValueAnimator.ofInt(0, finalValue)
        animator.duration = duration
        animator.addUpdateListener {
            // Frames that arrive after onDetach skip all view updates.
            if (isAttached) {
                textView.text = "${it.animatedValue}%"
                // animatedValue is boxed, so this compares by equals against the Int target. That
                // branch runs once, on the final frame.
                if (it.animatedValue == finalValue) {
                    if (isScanning) {
                        // The delayed swap runs on the main looper, so it happens one second after
                        // the counter stops.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.clProgress.visibility = View.GONE
                            binding.llStorageStatus.visibility = View.VISIBLE
                        }, 1000)
                    } else {
                        binding.llStorageStatus.visibility = View.VISIBLE
                        binding.clProgress.visibility = View.GONE
                    }
                    if (!isCancelled) {
                        binding.tvPercentageId.text = "${it.animatedValue}%"
                    }
                }
            }
        }
        animator.start()
    }

    private fun requestPermissionsForManagerAllFiles() {
        if (SDK_INT >= Build.VERSION_CODES.R) {
            Log.d(TAG, "requestPermissionsForManagerAllFiles: ")
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    permissionLauncher.launch(intent)
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    permissionLauncher.launch(intent)
                }
            }
        } else {
            Log.d(TAG, "requestPermissionsForManagerAllFiles: 1")
            requestPermissions(permissions, 123)
            Toast.makeText(requireContext(), "Already granted", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set true while resumed and reset to false in onDetach.
        UtilsCleaner.BACK_PRESSED_VALUE = true
        updateTemperatureUi(temperature)
        // On API 30 and up this reflects all-files access. Below that it reflects only whether the
        // read-storage permission is granted.
        isExternalStorageManagerEnabled = if (SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The same holds for permissionLauncher.
     */
    private val startCoolDownAnimForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // Re-reads the temperature that the launched activity may have stored, replacing
                // the value the receiver last wrote.
                temperature = StorageUtils.getTemperature()
                updateTemperatureUi(temperature)
            }
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results on API levels below 30 are ignored here.
            if (SDK_INT >= 30) {
                if (Environment.isExternalStorageManager()) {
                    Toast.makeText(activity, R.string.permission_granted, Toast.LENGTH_SHORT)
                        .show()
                    // Records the outcome under IS_ALL_FILE_ACCESS. Only a grant leads on to the
                    // review prompt.
                    SharedPrefs.setBoolean(activity, "IS_ALL_FILE_ACCESS", true)
                    reviewDialog()
                } else {
                    // Cleared on denial, so a later request is allowed to show the prompt again.
                    isPermDialogShow = false
                    SharedPrefs.setBoolean(activity, "IS_ALL_FILE_ACCESS", false)
                    Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
        // A non-Activity context leaves activity uninitialized, and any later access to it would
        // throw.
        if (context is Activity) {
            activity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
        // Clears the shared flag so a new instance does not start with a stale scanning state.
        isScanning = false
        UtilsCleaner.BACK_PRESSED_VALUE = false
    }

    private fun loadNativeAd() {

        // The shimmer placeholder appears only when an ad can be shown, and it is handed to the
        // loader along with the ad view. Otherwise the whole container stays hidden.
        if (AdConstantsClass.isAdAvailable(activity)) {
            binding.mainShimmerCV.visibility = View.VISIBLE
            AdManagerNativeAd.loadAndShowNativeAd(
                activity,
                binding.myTempleView,
                binding.shimmerCardView,
                binding.mainShimmerCV
            )
        } else {
            binding.mainShimmerCV.visibility = View.GONE
        }
    }
    /**
     * Called after all-files access is granted.
     */
    private fun reviewDialog() {
        reviewApp()
    }
}
