/*
 * Shows a media-cleaning hub: a two-column grid of media items, where positions 0 to 3 open the
 * video, audio, image and trash screens, plus a disk-usage summary read from DiskStatus. Storage
 * access is checked on every resume by requestPermission, which passes both result launchers to
 * StoragePermissionHandler.openPermissionDialog when access is missing. On Android 11 and above,
 * the settings launcher's callback recreates the screen on a grant and closes it on a refusal.
 * Below that, the runtime-permission callback records the outcome in the shared IS_ALL_FILE_ACCESS
 * preference. Both launchers are created as fields, so they are registered before the activity
 * starts, as the result API requires.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.MediaItemsAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityMediaCleanBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.PermissionDialogBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.interfaces.MainItemsClickListener
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.JunkScanAnimationActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.DiskStatus
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.ListUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StoragePermissionHandler
import kotlin.math.roundToInt

class MediaCleanActivity : BaseActivity() {

    private lateinit var binding: ActivityMediaCleanBinding
    private lateinit var mediaAdapter: MediaItemsAdapter
    private var requestedPermissions = false

    // Registration for receiving results from system settings on Android 11 or higher
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code is ignored; access is read from
            // Environment.isExternalStorageManager() once Settings returns. Below Android 11 this
            // callback does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Toast.makeText(
                        this@MediaCleanActivity,
                        getString(R.string.permission_granted),
                        Toast.LENGTH_SHORT
                    )
                        .show()

                    // recreate() is posted 500 ms later on the main thread instead of being called
                    // inside the callback. It rebuilds the activity, re-running onCreate and the
                    // onResume check, which then finds access in place and opens no dialog.
                    Handler(Looper.getMainLooper()).postDelayed({
                        recreate()
                    }, 500)
                } else {
                    Toast.makeText(
                        this@MediaCleanActivity,
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // A refusal ends the activity, so the next onResume of this instance never
                    // runs and the permission dialog is not reopened in a loop.
                    finish()
                }
            }
        }

    // Registration for receiving permissions results on Android Q or lower
    private val permissionLauncher1 =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (!permissions.isEmpty()) {
                // A single refused permission clears the stored flag and stops here, as does an
                // empty result map (an interrupted request).
                for (entry in permissions.entries) {
                    if (!entry.value) {
                        SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                        Toast.makeText(
                            this,
                            resources.getString(R.string.permission_denied),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@registerForActivityResult
                    }
                }
            } else {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                return@registerForActivityResult
            }
            // This line is reached only when the map is non-empty and every value is true, e.g.
            // {READ: true, WRITE: true}. With {READ: true, WRITE: false}, the loop stops at WRITE
            // and leaves the flag false.
            SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaCleanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A language change forwards to MainActivity with isRefresh set. finish() only schedules
        // teardown, so the setup calls below still run on this instance.
        if (intent.getBooleanExtra("isLanguageChanged", false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isRefresh", true)
            startActivity(intent)
            finish()
        }

        // Grid, label direction and disk text are filled here once per creation. The permission
        // check waits for onResume, so it also runs after returning from other screens.
        setUpMediaItem()
        setupViews()
        checkStatus()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpMediaItem() {
        val context: Context = this@MediaCleanActivity
        // Adapter positions map directly to screens. A position outside 0 to 3 matches no branch
        // and the click does nothing.
        mediaAdapter = MediaItemsAdapter(context, object : MainItemsClickListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> {
                        Intent(
                            this@MediaCleanActivity,
                            VideosActivity::class.java
                        ).also { startActivity(it) }
                    }

                    1 -> {
                        Intent(
                            this@MediaCleanActivity,
                            AudiosActivity::class.java
                        ).also { startActivity(it) }
                    }

                    2 -> {
                        Intent(
                            this@MediaCleanActivity,
                            ImagesActivity::class.java
                        ).also { startActivity(it) }
                    }

                    3 -> {
                        Intent(
                            this@MediaCleanActivity,
                            TrashActivity::class.java
                        ).also { startActivity(it) }
                    }
                }
            }
        })

        // Submit the list
        mediaAdapter.submitList(ListUtils.getMediaItemsList(context))

        // Setup RecyclerView with Grid Layout
        binding.recyclerViewMedia.apply {
            // The grid uses two columns. setHasFixedSize tells RecyclerView that its own size does
            // not change when the list contents change.
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = mediaAdapter
        }
    }

    private fun setupViews() {
        val layoutDirection = window.decorView.layoutDirection
        // Exactly one of the two percentage labels is shown: actvPercAr for right-to-left layouts
        // and actvPercOther otherwise.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.actvPercAr.visibility = View.VISIBLE
            binding.actvPercOther.visibility = View.GONE
        } else {
            binding.actvPercAr.visibility = View.GONE
            binding.actvPercOther.visibility = View.VISIBLE
        }
    }

    private fun checkStatus() {
        val ds = DiskStatus()
        // Byte counts are divided by 1024 three times and rounded to whole GB before the
        // percentage is taken. So 63.6 GB used of 119.2 GB gives 64 / 119, shown as 54 percent and
        // "64.0 GB / 119.0 GB".
        val totalSpaceGB =
            ((ds.getTotalSpace() / 1024f / 1024f / 1024f).roundToInt()).toFloat()   // GB
        val usedSpaceGB =
            ((ds.getUsedSpace() / 1024f / 1024f / 1024f).roundToInt()).toFloat()   // GB
        val percentage = ((usedSpaceGB / totalSpaceGB) * 100).roundToInt()
        binding.actvPercentage.text = "$percentage"
        binding.actvStorage.text = "$usedSpaceGB GB / $totalSpaceGB GB"
    }

    /**
     * This runs on every resume, including returns from Settings and from the media screens, so
     * access revoked meanwhile is asked for again.
     */
    override fun onResume() {
        super.onResume()
        requestPermission()
    }

    private fun showDialog() {
        val binding: PermissionDialogBinding = PermissionDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        binding.acbCancel.setOnClickListener {
            dialog.dismiss()
            super.onBackPressed()
        }
        binding.acbOkay.setOnClickListener {
            dialog.dismiss()
            requestedPermissions = true
            requestPermission()
        }
        dialog.show()
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    private fun requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android is 11 (R) or above
            if (!Environment.isExternalStorageManager()) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    intent.setData(Uri.fromParts("package", packageName, null))
                    permissionLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                    permissionLauncher.launch(intent)
                }
            }
        } else { // Android is below 11 (R)
            ActivityCompat.requestPermissions(this, permissions, 123)
        }
    }

    private fun requestPermission() {
        val permArray = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // The stored flag only changes which message and label go to openPermissionDialog on
        // Android 10 and below. Every other path does the same check in both branches.
        if (!SharedPrefs.getBoolean(this, "IS_ALL_FILE_ACCESS", false)) {
            // From Android 11, all-files access is a special grant made in Settings, so the test
            // is isExternalStorageManager() and not a runtime permission check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // If the handler launches either launcher, its result comes back through the
                    // matching callback declared above.
                    StoragePermissionHandler.openPermissionDialog(
                        this,
                        permissionLauncher as ActivityResultLauncher<Intent>,
                        permissionLauncher1 as ActivityResultLauncher<Array<String>>,
                        resources.getString(R.string.msg_deep_clean_files_perm_msg),
                        "DeepClean Permission Dialog Showed",
                        JunkScanAnimationActivity::class.java
                    )
                } else {
                    setUpViews()
                }
            } else {
                // WRITE is checked before READ, and the first missing one opens the dialog and
                // returns. So at most one dialog opens per resume.
                for (i in 0..1) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permArray[i]
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        StoragePermissionHandler.openPermissionDialog(
                            this,
                            permissionLauncher as ActivityResultLauncher<Intent>,
                            permissionLauncher1 as ActivityResultLauncher<Array<String>>,
                            resources.getString(R.string.msg_deep_clean_files_perm_msg),
                            "DeepClean Permission Dialog Showed",
                            JunkScanAnimationActivity::class.java
                        )
                        return
                    }
                }
                setUpViews()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    StoragePermissionHandler.openPermissionDialog(
                        this,
                        permissionLauncher as ActivityResultLauncher<Intent>,
                        permissionLauncher1 as ActivityResultLauncher<Array<String>>,
                        resources.getString(R.string.msg_deep_clean_files_perm_msg),
                        "DeepClean Permission Dialog Showed",
                        JunkScanAnimationActivity::class.java
                    )
                } else {
                    setUpViews()
                }
            } else {
                // This is the same loop as the unflagged branch, but a missing permission opens
                // the dialog with the junk-clean message and label.
                for (i in 0..1) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            permArray[i]
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        StoragePermissionHandler.openPermissionDialog(
                            this,
                            permissionLauncher as ActivityResultLauncher<Intent>,
                            permissionLauncher1 as ActivityResultLauncher<Array<String>>,
                            resources.getString(R.string.msg_junk_file_clean),
                            "Junk Permission Dialog Showed",
                            JunkScanAnimationActivity::class.java
                        )
                        return
                    }
                }
                setUpViews()
            }
        }
    }

    private fun setUpViews() {
    }

    companion object {
        /**
         * This builds an explicit intent with no extras, so isLanguageChanged reads as false and
         * onCreate does not forward to MainActivity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MediaCleanActivity::class.java)
        }
    }

}
