/*
 * Starts a look-alike image scan once storage access is held, then lets the user check groups and
 * delete them behind a full-screen progress dialog. onResume checks access and calls scanImages,
 * which empties the shared selection, reads and hashes the images on the IO dispatcher and hands
 * the groups of two or more images back on the main thread. Group check events from the adapter
 * fill FileListUtilCleaner.selectedGroups and selectedImages, and the delete button reads them.
 * Without the purchase, more than five groups leads to the premium dialog instead. Both dialogs
 * are kept in fields so that onDestroy can dismiss them.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.DuplicateGroupAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.DuplicateImageAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityDuplicateImagesBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteNewLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogSelectionPremiumCleanerBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateGroupCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateImageCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.DuplicateImagesUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.LoadAdCallBack
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.StoragePermissionHandler
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finds look-alike images (average hash, see DuplicateImagesUtilCleaner), shows them in groups and
 * deletes the images or groups the user checks. Camera images are scanned first, then the others;
 * the selection lives in FileListUtilCleaner.
 */
class DuplicateImagesActivity : BaseActivity(), DuplicateGroupAdapterCleaner.OnClickListener,
    DuplicateImageAdapterCleaner.OnClickListener {

    /**
     * Set in onCreate, and every other method reaches its views through it, so none of them may
     * run before onCreate.
     */
    lateinit var binding: ActivityDuplicateImagesBinding
    lateinit var adapter: DuplicateGroupAdapterCleaner

    /**
     * The groups of two or more images found by the last scan.
     */
    val groups = ArrayList<DuplicateGroupCleaner>()

    /**
     * The images of the last scan: those in the Camera folder and all the others.
     */
    val duplicateCameraImages = ArrayList<DuplicateImageCleaner>()
    /**
     * These lists, like groups, are emptied when a scan starts and refilled only in its
     * main-thread block, so all three always hold the same scan's results.
     */
    val duplicateImageCleaners = ArrayList<DuplicateImageCleaner>()

    /**
     * Scroll position of the group list, kept across a rescan.
     */
    var recyclerViewState: Parcelable? = null

    /**
     * True while the screen is in front; the "found" message is shown only then.
     */
    var isFragmentVisible: Boolean = false

    /**
     * isScanning keeps a resume during a scan from starting a second one. isScanned, set once
     * results are shown, keeps later resumes from rescanning unless FileListUtilCleaner.updateList
     * asks for it.
     */
    private var isScanning = false
    private var isScanned = false
    /**
     * Held so onDestroy can dismiss whichever dialog is still showing when the activity goes away.
     */
    private var deleteLoadingDialog: Dialog? = null
    private var premiumDialog: Dialog? = null

    // Result of the all-files access settings screen (Android 11 and above).
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Below R the result is ignored here; onResume reads the grant again when the screen
            // comes back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // This screen never reads the stored flag itself; hasStorageAccess asks the
                    // system on every resume.
                    SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
                } else {
                    SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    // Without access there is nothing to scan.
                    finish()
                }
            }
        }

    // Result of the storage permission request (below Android 11).
    private val permissionLauncher1 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                // Reached only when the map is non-empty and every permission was granted. An
                // empty map, as from a cancelled request, counts as a denial, because all() alone
                // returns true for no values.
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", true)
            } else {
                SharedPrefs.setBoolean(this, "IS_ALL_FILE_ACCESS", false)
                Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                // Without access there is nothing to scan.
                finish()
            }
        }

    /**
     * Only wires the views. The scan is left to onResume, which runs after this and after any
     * permission result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuplicateImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list, the empty view and the counter stay hidden until a scan ends, so nothing from
        // an earlier state shows first.
        binding.rvDuplicateGroups.visibility = View.GONE
        binding.llcEmpty.visibility = View.GONE
        binding.actvSelectedGroupsCount.visibility = View.GONE
        showDelete(false)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        // deleteSelected works on whatever onGroupChecked last stored in the shared selection.
        binding.acbDeleteImages.setOnClickListener {
            deleteSelected()
        }
    }

    /**
     * The scan needs storage access, so it starts here once access is held: on first show, and
     * again after files were deleted elsewhere (FileListUtilCleaner.updateList).
     */
    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        // After a denied request the result callback has already called finish(), so this resume
        // neither scans nor asks again.
        if (isFinishing) return
        if (hasStorageAccess()) {
            // Example: on the first resume with access, isScanned is false and a scan starts. Back
            // from another screen with updateList false, nothing happens. With updateList true,
            // the images are scanned again.
            if (!isScanning && (!isScanned || FileListUtilCleaner.updateList)) {
                scanImages()
            }
        } else {
            // Both launchers are handed over; the matching result callback above records the
            // outcome and closes the screen on denial.
            StoragePermissionHandler.openPermissionDialog(
                this,
                permissionLauncher,
                permissionLauncher1,
                resources.getString(R.string.msg_duplicate_perm_msg),
                "Duplicate Permission Dialog Showed",
                DuplicateImagesActivity::class.java
            )
        }
    }

    override fun onPause() {
        super.onPause()
        isFragmentVisible = false
        // layoutManager can be null here, in which case null is stored.
        recyclerViewState = binding.rvDuplicateGroups.layoutManager?.onSaveInstanceState()
    }

    private fun hasStorageAccess(): Boolean {
        // From R on only all-files access counts. Below R both legacy permissions must be granted,
        // and one missing is enough to fail.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        }
    }

    /**
     * Reads the images from MediaStore, hashes them off the main thread (camera images first, so
     * the progress counter starts there) and shows the groups of two or more images.
     */
    private fun scanImages() {
        // Set first, so a resume that comes while the hashing runs does not start another scan.
        isScanning = true
        // A scan makes new image objects, so an earlier selection no longer applies.
        FileListUtilCleaner.selectedImages.clear()
        FileListUtilCleaner.selectedGroups.clear()
        FileListUtilCleaner.firstTimeSelection = true
        // With fromClick true, onGroupChecked acts on checkbox changes again.
        FileListUtilCleaner.fromClick = true
        groups.clear()
        duplicateCameraImages.clear()
        duplicateImageCleaners.clear()

        showDelete(false)
        binding.rvDuplicateGroups.visibility = View.GONE
        binding.llcEmpty.visibility = View.GONE
        binding.actvSelectedGroupsCount.visibility = View.GONE
        // The label and counter go back to their empty state. The counter is blue because zero
        // groups is under the limit of five.
        binding.acbDeleteImages.text = getString(R.string.delete)
        binding.actvSelectedGroupsCount.text = "0 ${getString(R.string.groups_selected)}"
        binding.actvSelectedGroupsCount.setTextColor(ContextCompat.getColor(this, R.color.blue_2))
        binding.pbLoading.visibility = View.VISIBLE
        binding.pbLoading.progress = 0
        binding.actvScanning.visibility = View.VISIBLE
        binding.actvPercentage.visibility = View.VISIBLE
        binding.actvPercentage.text = "0%"
        binding.lavFindDuplicateImages.visibility = View.VISIBLE
        binding.lavFindDuplicateImages.playAnimation()

        // lifecycleScope cancels this work if the activity is destroyed. Only the
        // withContext(Main) block below changes the activity's lists and flags.
        lifecycleScope.launch(Dispatchers.IO) {
            val activity = this@DuplicateImagesActivity
            val cameraImages = DuplicateImagesUtilCleaner.getCameraImages(activity)
            val otherImages = DuplicateImagesUtilCleaner.getImages(activity)
            // Both finder calls get the same total, for example 30 camera plus 70 other images
            // giving 100, so they report progress against one count.
            val totalCount = cameraImages.size + otherImages.size

            val found = ArrayList<DuplicateGroupCleaner>()
            // Camera groups are added before the others, so they head the list.
            found.addAll(
                DuplicateImagesUtilCleaner.findDuplicateCameraImages(
                    activity, cameraImages, binding.pbLoading, binding.actvPercentage, totalCount
                )
            )
            found.addAll(
                DuplicateImagesUtilCleaner.findDuplicateImages(
                    activity, otherImages, binding.pbLoading, binding.actvPercentage, totalCount
                )
            )

            // The finders also return groups holding only their leader; those are not duplicates.
            val duplicates = found.filter { it.isValid && it.duplicateImageCleaners.size > 1 }
            // A mutable box for the count handed to showDuplicateGroups; groups of 3 and 2 images
            // give 5.
            val totalDuplicateImagesCount = Ref.IntRef()
            for (group in duplicates) {
                totalDuplicateImagesCount.element += group.duplicateImageCleaners.size
            }

            // The results are published in one main-thread step: lists first, then the flags, then
            // the views.
            withContext(Dispatchers.Main) {
                duplicateCameraImages.addAll(cameraImages)
                duplicateImageCleaners.addAll(otherImages)
                groups.addAll(duplicates)
                isScanning = false
                isScanned = true
                binding.lavFindDuplicateImages.cancelAnimation()
                hideScanningViews()
                showDuplicateGroups(totalDuplicateImagesCount)
            }
        }
    }

    fun showDelete(isVisible: Boolean) {
        binding.acbDeleteImages.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the preloaded interstitial, if ads are on and one is ready.
     */
    fun showInterstitialAd() {
        // Two checks must both hold: ads are on for this user and an interstitial is already
        // loaded. Otherwise nothing is shown.
        if (AdConstantsClass.isAdAvailable(this) && AdManagerClass.zInterstitialAdInAdvance != null) {
            AdManagerClass.showInterstitialAd(this, NoOpAdCallBacks())
        }
    }

    /**
     * Deletes the file and its MediaStore row, and returns once both are gone.
     */
    suspend fun delete(context: Context, file: File) {
        // join() suspends until the launched delete job completes, so deletes run one after
        // another when called in a loop.
        launchMediaStoreDelete(file, context.contentResolver).join()
    }

    /**
     * Users without the purchase may delete at most five groups at a time; with more groups
     * selected they are offered those five or the upgrade.
     */
    private fun deleteSelected() {
        // With nothing selected the tap does nothing: no dialog and no ad load.
        if (FileListUtilCleaner.selectedImages.isEmpty() && FileListUtilCleaner.selectedGroups.isEmpty()) {
            return
        }
        // Example: seven groups selected without the purchase opens the premium dialog. Five or
        // fewer, or any count with the purchase, go straight to deleting.
        if (!SharedPrefs.getInAppPurchaseValue(this) && FileListUtilCleaner.selectedGroups.size > 5) {
            showPremiumDialog()
            return
        }
        // The loading dialog is created on the main thread before the IO coroutine starts, and is
        // handed to the delete. This scope is not tied to the activity's lifecycle, so the delete
        // keeps running if the screen closes.
        val dialog = startDeleting()
        CoroutineScope(Dispatchers.IO).launch {
            deleteSelectedImages(this@DuplicateImagesActivity, FileListUtilCleaner.selectedImages, dialog)
        }
    }

    private fun showPremiumDialog() {
        val premiumBinding = DialogSelectionPremiumCleanerBinding.inflate(layoutInflater)
        // Back or a tap outside dismisses it with the selection unchanged.
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(premiumBinding.root)
            .setCancelable(true)
            .create()
        // The transparent window lets the layout's own background shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        premiumBinding.acbDeleteFive.setOnClickListener {
            // The premium dialog is dismissed before the loading dialog appears, so the two never
            // show together.
            dialog.dismiss()
            val loadingDialog = startDeleting()
            CoroutineScope(Dispatchers.IO).launch {
                deleteSelectedGroups(loadingDialog)
            }
        }
        premiumBinding.acbPurchaseNow.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        premiumBinding.acivClose.setOnClickListener {
            dialog.dismiss()
        }
        premiumDialog = dialog
        dialog.show()
    }

    /**
     * Preloads the interstitial shown when the delete ends, sets the result text of the features
     * list and shows the full-screen delete dialog, whose percentage runs over the 8 s wait.
     */
    private fun startDeleting(): Dialog {
        // The load starts only when ads are on, and starts now so that an ad may be ready when the
        // delete ends.
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this,
                "Duplicate Images Deleted Interstitial",
                "Deep_Scan_Media_Interstitial",
                "Deep_Scan_Media_Interstitial_Switcher",
                LoadAdCallBack()
            )
        }
        ConstantUtils.fragment_Value = getString(R.string.duplicate_files_delete)

        val loadingBinding = DialogDeleteNewLoadingBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(loadingBinding.root)
            // Back cannot close the dialog, so it stays up for the whole delete.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        loadingBinding.actvPercentage.visibility = View.VISIBLE
        // The percentage follows time, not the deleted files: after 4 s it reads 50% however much
        // has been deleted.
        ValueAnimator.ofInt(0, 100).apply {
            duration = 8000
            addUpdateListener { animation ->
                loadingBinding.actvPercentage.text = "${animation.animatedValue}%"
            }
            start()
        }
        deleteLoadingDialog = dialog
        dialog.show()
        return dialog
    }

    /**
     * Checking a group selects all its images but the first, the copy that is kept; unchecking it
     * clears all of them. Checkbox changes made while a row is bound are ignored.
     */
    override fun onGroupChecked(
        position: Int,
        group: DuplicateGroupCleaner,
        state: Boolean,
        duplicateImageAdapterCleaner: DuplicateImageAdapterCleaner
    ) {
        // Returning here leaves the selection, the button and the counter untouched for such
        // events.
        if (!FileListUtilCleaner.fromClick) return

        if (state) {
            // The contains check keeps a group from being listed twice when it is checked again.
            if (!FileListUtilCleaner.selectedGroups.contains(group)) {
                FileListUtilCleaner.selectedGroups.add(group)
            }
            // Index 0 is skipped. A group of 3 adds its images at 1 and 2 and keeps one copy.
            for (i in 1 until group.duplicateImageCleaners.size) {
                val image = group.duplicateImageCleaners[i]
                image.isChecked = true
                if (!FileListUtilCleaner.selectedImages.contains(image)) {
                    FileListUtilCleaner.selectedImages.add(image)
                }
            }
        } else {
            FileListUtilCleaner.selectedGroups.remove(group)
            // Unchecking walks every image, index 0 included, so an image checked on its own is
            // cleared too.
            for (image in group.duplicateImageCleaners) {
                image.isChecked = false
                FileListUtilCleaner.selectedImages.remove(image)
            }
        }
        // The inner image adapter redraws its checkboxes from the isChecked values set above.
        duplicateImageAdapterCleaner.notifyDataSetChanged()

        // The button is shown even when the selection is now empty, so it stays visible after the
        // last group is unchecked.
        showDelete(true)
        // Example: with 4 images selected, the label reads the delete text, 4, and in parentheses
        // the total size from getSelectedImagesSize.
        binding.acbDeleteImages.text = "${getString(R.string.delete)} ${FileListUtilCleaner.selectedImages.size} (${FileListUtilCleaner.getSelectedImagesSize(this)})"
        binding.actvSelectedGroupsCount.text = "${FileListUtilCleaner.selectedGroups.size} ${getString(R.string.groups_selected)}"
        binding.actvSelectedGroupsCount.setTextColor(
            ContextCompat.getColor(
                this,
                if (FileListUtilCleaner.selectedGroups.size > 5) R.color.red_2 else R.color.blue_2
            )
        )
    }

    override fun onImageClick(name: String, image: DuplicateImageCleaner) {
        val intent = Intent(this, ImageDisplayActivity::class.java).apply {
            putExtra("name", name)
            putExtra("image", image.path)
            putExtra("mimeType", image.mimetype)
            // Size and modification time travel as strings, so the receiving screen gets text, not
            // numbers.
            putExtra("size", image.size.toString())
            putExtra("modifiedAt", image.dateModified.toString())
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed here so no dialog window outlives the activity.
        deleteLoadingDialog?.dismiss()
        premiumDialog?.dismiss()
    }

    companion object {
        /**
         * The screen needs no extras; it reads everything it needs in onResume.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DuplicateImagesActivity::class.java)
        }
    }
}
