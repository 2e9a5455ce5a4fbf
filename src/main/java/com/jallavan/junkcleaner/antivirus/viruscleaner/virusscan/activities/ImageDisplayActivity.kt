/*
 * Shows one image full screen and lets the user share it, inspect its details or delete it.
 * onCreate reads the name, path, MIME type, size and modified time from the launching intent into
 * fields, loads the path with Glide, and wires the three toolbar icons. Sharing and the info
 * dialog read those fields, so initVars must run before any click is handled. Deletion asks for
 * confirmation first, removes the file and its media-store row, shows a short loading dialog and
 * closes the screen only when the file was actually removed.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.Log
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityImageDisplayBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogImageDetailBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogWarningDeleteCleanerBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageDisplayActivity : BaseActivity() {

    private val TAG: String = "ImageDisplayActivityTag"

    //View Binding
    private val binding: ActivityImageDisplayBinding by lazy {
        ActivityImageDisplayBinding.inflate(layoutInflater)
    }
    /**
     * Each of these holds the matching intent extra, and a missing extra becomes the text null
     * through toString.
     */
    private var imageName: String = ""
    private var image: String = ""
    private var mimeType: String = ""
    private var imgSize: String = ""
    private var modifiedAt: String = ""
    /**
     * Kept as a field so the delayed callback in showDeleteDialog can dismiss the loading dialog
     * later.
     */
    private var deleteLoadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ConstantUtils.fragment_Value = ""
        initVars()
        setupViews()
        binding.apply {
            acivShare.setOnClickListener {
                share()
            }

            acivDelete.setOnClickListener {
                showDeleteDialog()
            }

            acivInfo.setOnClickListener {
                showInfoDialog(imgSize)
            }

        }
    }

    private fun initVars() {
        imageName = intent.getStringExtra("name").toString()
        image = intent.getStringExtra("image").toString()
        mimeType = intent.getStringExtra("mimeType").toString()
        imgSize = intent.getStringExtra("size").toString()
        modifiedAt = intent.getStringExtra("modifiedAt").toString()

        Log.d(TAG, "initVars: ImageName: $imageName")
        Log.d(TAG, "initVars: ImagePath: $image")
        Log.d(TAG, "initVars: mimeType: $mimeType")
        Log.d(TAG, "initVars: imgSize: $imgSize")
        Log.d(TAG, "initVars: modifiedAt: $modifiedAt")

    }

    private fun setupViews() {
        // If the path cannot be loaded, Glide shows the images_files drawable instead, and the
        // cross-fade animates the change.
        Glide.with(this)
            .load(image).error(R.drawable.images_files)
            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.pvImage)
    }

    private fun share() {
        image?.let { path ->

            val file = File(path)
            // The authority must match a FileProvider declared as the package name plus .provider,
            // and getUriForFile throws IllegalArgumentException for a file outside that provider's
            // configured paths.
            val uris = FileProvider.getUriForFile(
                this@ImageDisplayActivity,
                (applicationContext.packageName + ".provider"),
                file
            )

            imageName.let {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "image/jpeg"
                intent.putExtra(Intent.EXTRA_STREAM, uris)
                // The chooser title includes the image name, so a name of cat.png gives the title
                // Share cat.png.
                startActivity(Intent.createChooser(intent, "Share $it"))
            }
        }
    }

    private fun showInfoDialog(imageSize: String) {
        val info = DialogImageDetailBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(this@ImageDisplayActivity)
            .setView(info.root)
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        info.apply {
            actvFileName.text = imageName
            actvFileType.text = mimeType
            // Expects the size extra as a decimal count of bytes, and toLong throws
            // NumberFormatException otherwise; formatFileSize turns it into short, locale-aware
            // text.
            actvFileSize.text = Formatter.formatFileSize(
                this@ImageDisplayActivity,
                imageSize.toLong()
            )
            // modifiedAt is read as milliseconds, and dividing then multiplying by 1000 drops the
            // sub-second part, so 5678 becomes 5000 before it is formatted.
            actvFileModifiedTime.text =
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(
                    Date(
                        (modifiedAt.toLong() / 1000) * 1000
                    )
                )
            actvFilePath.text = image
            // Because the dialog is not cancelable, this button is the only way to close it.
            acbOkay.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()

    }

    private fun showDeleteDialog() {
        val delete = DialogWarningDeleteCleanerBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this@ImageDisplayActivity)
            .setView(delete.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        delete.apply {

            btnNo.setOnClickListener {
                dialog.dismiss()
            }

            btnYes.setOnClickListener {
                dialog.dismiss()
                image?.apply {

                    // The shared flags are set and duplicateGroups is emptied before the
                    // delete, so they change whether or not the deletion succeeds.
                    FileListUtilCleaner.selectAll = true
                    FileListUtilCleaner.firstTimeSelection = true
                    FileListUtilCleaner.fromClick = true
                    FileListUtilCleaner.updateList = true
                    FileListUtilCleaner.duplicateGroups.clear()

                    val file = File(this)
                    // delete returns false when the file is missing or cannot be removed; then no
                    // media-store row is touched and the screen stays open.
                    val isDeleted = file.delete()
                    // Removes the media-store entry whose DATA column equals the absolute path, so
                    // galleries stop listing the deleted file.
                    if (isDeleted) contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", arrayOf(file.absolutePath))
                    showDeleteLoadingDialog()
                    // The loading dialog stays up for 1000 ms on the main thread, and finish runs
                    // afterwards only after a successful delete.
                    Handler(Looper.getMainLooper()).postDelayed({
                        deleteLoadingDialog?.dismiss()
                        if (isDeleted) finish()
                    }, 1000)
                }
            }
        }
        dialog.show()
    }


    /**
     * Each call builds a new non-cancelable dialog and stores it in deleteLoadingDialog, replacing
     * any earlier reference.
     */
    private fun showDeleteLoadingDialog() {
        val delete = DialogDeleteLoadingBinding.inflate(layoutInflater)
        deleteLoadingDialog = MaterialAlertDialogBuilder(this@ImageDisplayActivity)
            .setView(delete.root)
            .setCancelable(false)
            .create()

        deleteLoadingDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        deleteLoadingDialog?.show()
    }

}
