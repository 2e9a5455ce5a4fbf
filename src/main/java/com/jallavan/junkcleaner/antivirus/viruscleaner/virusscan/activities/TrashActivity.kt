/*
 * Shows the files held in the app's private Trash folder and lets the user select them, then
 * either delete them for good or restore them to a public folder. onCreate builds the file list
 * from the Trash folder and hands it to the adapter. Row taps arrive through onTrashFileClick and
 * the select-all menu item; both keep selectedFiles in step with each item's isSelected flag and
 * refresh the counter and the two buttons. Delete and restore each open a confirmation dialog.
 * Delete removes MediaStore rows and the file itself, while restore first copies each file to
 * storage on a background coroutine. Both paths then prune trashFileCleaners and selectedFiles and
 * notify the adapter.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ContentResolver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.TrashAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityTrashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogConfirmRestoreBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteNewLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteWarningBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogRestoreLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.TrashFileCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileTypeCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for the delete and restore buttons and as the adapter's row callback,
 * so both kinds of events change the same selection state.
 */
class TrashActivity : BaseActivity(), View.OnClickListener,
    TrashAdapterCleaner.OnTrashFileClickListener {

    private val TAG: String = "TrashActivityTag"
    private var dialogDelete: Dialog? = null
    /**
     * Created only after a restore is confirmed. It is dismissed from the restore coroutine on the
     * main thread and again in onDestroy.
     */
    var dialogRestoreLoading: Dialog? = null
    private var dialogRestore: Dialog? = null
    private var dialogDeleteLoading: Dialog? = null
    /**
     * Only the restore coroutine is kept here, so onDestroy can cancel it. The delete coroutine is
     * not tracked.
     */
    private var restoreJob: Job? = null
    private val binding by lazy {
        ActivityTrashBinding.inflate(layoutInflater)
    }
    /**
     * Every item listed in the Trash folder. The same list is given to the adapter, so each change
     * to it is followed by notifyDataSetChanged.
     */
    val trashFileCleaners = ArrayList<TrashFileCleaner>()
    /**
     * The subset of trashFileCleaners the user has ticked. Add paths check contains first, so an
     * item is not listed twice.
     */
    val selectedFiles = ArrayList<TrashFileCleaner>()
    lateinit var adapter: TrashAdapterCleaner
    /**
     * Destination folder for restored files. It must be set by initTrashFiles before a restore
     * runs, because the restore coroutine copies into storage.path.
     */
    lateinit var storage: File
    /**
     * The app-private Trash folder under filesDir; the listed items are read from here.
     */
    private lateinit var safeStorage: File

    /**
     * initTrashFiles must run before setupRecyclerView, because the adapter is built on
     * trashFileCleaners and would otherwise start from an empty list.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupMenu()
        initTrashFiles()
        setupRecyclerView()
        setupListener()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupMenu() {
        // Registered against this activity at Lifecycle.State.CREATED, so the menu stays available
        // while the activity is at least created and is removed when it is destroyed.
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tb_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                try {
                    return if (menuItem.itemId == R.id.item_select_all) {
                        selectAll()
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // Any exception while handling the item is logged and closes the activity, and
                    // the method then reports the item as not handled.
                    Log.e(TAG, "onMenuItemSelected: " + e.message, e)
                    finish()
                }
                return false
            }
        }, this, Lifecycle.State.CREATED)
    }

    /**
     * When isAllSelected reports true, every item is cleared and selectedFiles is emptied.
     * Otherwise every item is marked and added. Either way the adapter redraws all rows, and the
     * counter and buttons follow the new size.
     */
    private fun selectAll() {
        val allSelected = isAllSelected(trashFileCleaners)
        if (allSelected) {
            selectedFiles.clear()
            for (doc in trashFileCleaners) {
                doc.isSelected = false
            }
            adapter.notifyDataSetChanged()
        } else {
            selectedFiles.clear()
            for (doc in trashFileCleaners) {
                doc.isSelected = true
                if (!selectedFiles.contains(doc)) {
                    selectedFiles.add(doc)
                }
            }
            adapter.notifyDataSetChanged()
        }
        // The counter is hidden, and both buttons are disabled, whenever nothing is selected. For
        // example, 3 ticked items show "3" plus the files_selected text with both buttons enabled.
        binding.actvSelectedFilesCount.text =
            selectedFiles.size.toString() + " " + getString(R.string.files_selected)
        binding.actvSelectedFilesCount.visibility =
            if (selectedFiles.isEmpty()) View.GONE else View.VISIBLE
        binding.acbDelete.isEnabled = selectedFiles.isNotEmpty()
        binding.acbRestore.isEnabled = selectedFiles.isNotEmpty()
    }

    private fun isAllSelected(files: ArrayList<TrashFileCleaner>): Boolean {
        return if (files.isEmpty()) {
            false
        } else {
            val count: Int = files.count { it.isSelected }
            count != 0
        }
    }

    /**
     * Creates both folders if they are missing, then fills the list from the Trash folder. It
     * appends without clearing trashFileCleaners and is only called once, from onCreate.
     */
    private fun initTrashFiles() {
        selectedFiles.clear()
        storage = File(
            System.getenv("EXTERNAL_STORAGE")!!,
            "Ultra Phone Cleaner/Restored Files"
        )
        storage.mkdirs()
        storage.mkdir()
        safeStorage =
            File(filesDir, "Trash")
        safeStorage.mkdirs()
        safeStorage.mkdir()
        trashFileCleaners.addAll(UtilsCleaner.findFilesAndFolders(safeStorage))
    }

    private fun setupRecyclerView() {
        // The activity is passed as the listener, so each row toggle ends in onTrashFileClick.
        adapter = TrashAdapterCleaner(this, trashFileCleaners, this)
        binding.actvSelectedFilesCount.text =
            selectedFiles.size.toString() + " " + getString(R.string.files_selected)
        binding.rvFiles.setHasFixedSize(true)
        binding.rvFiles.layoutManager = LinearLayoutManager(this)
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        binding.rvFiles.itemAnimator = null
        binding.rvFiles.adapter = adapter
        // The empty message is only switched on here. After a delete or restore, it is shown or
        // hidden again by those paths.
        if (trashFileCleaners.isEmpty()) {
            binding.actvEmpty.visibility = View.VISIBLE
        }
    }

    private fun setupListener() {
        binding.acbDelete.setOnClickListener(this)
        binding.acbRestore.setOnClickListener(this)
    }

    /**
     * Reads the item's own isSelected flag, which the adapter is expected to have set already, and
     * ignores the isSelected argument. The two guarded branches keep selectedFiles free of
     * duplicates and of unticked items.
     */
    override fun onTrashFileClick(trashFileCleaner: TrashFileCleaner, isSelected: Boolean) {
        if (trashFileCleaner.isSelected && !selectedFiles.contains(trashFileCleaner)) {
            selectedFiles.add(trashFileCleaner)
        } else if (!trashFileCleaner.isSelected && selectedFiles.contains(trashFileCleaner)) {
            selectedFiles.remove(trashFileCleaner)
        }

        binding.actvSelectedFilesCount.visibility =
            if (selectedFiles.isEmpty()) View.GONE else View.VISIBLE

        binding.actvSelectedFilesCount.text =
            selectedFiles.size.toString() + " " + getString(R.string.files_selected)

        binding.acbDelete.isEnabled = selectedFiles.isNotEmpty()
        binding.acbRestore.isEnabled = selectedFiles.isNotEmpty()
    }

    override fun onClick(v: View?) {
        if (v == binding.acbDelete) {
            confirmDeleteDialog()
        } else if (v == binding.acbRestore) {
            confirmRestoreDialog()
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog with a transparent window background. Only its
     * delete button starts the removal; cancel just dismisses it.
     */
    private fun confirmDeleteDialog() {
        val dialogBinding = DialogDeleteWarningBinding.inflate(layoutInflater)
        val builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogBinding.root)
            .setCancelable(false)
        dialogDelete = builder.create()
        dialogDelete!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.acbCancel.setOnClickListener {
            dialogDelete!!.dismiss()
        }
        dialogBinding.acbDelete.setOnClickListener {
            dialogDelete!!.dismiss()
            // Runs on the main thread. Each selected item whose file still exists is passed to
            // deleteFileFromMediaStore, and every selected item is dropped from the list even when
            // its file is already gone.
            CoroutineScope(Dispatchers.Main).launch {
                var i = 0
                while (i < selectedFiles.size) {
                    val file = selectedFiles[i]
                    if (file.file.exists()) {
                        deleteFileFromMediaStore(applicationContext.contentResolver, file.file)
                    }
                    trashFileCleaners.remove(file)
                    i++
                }
                // Cleared only after the loop, because the loop walks selectedFiles by index.
                selectedFiles.clear()
                withContext(Dispatchers.Main) {
                    // The animation dialog is told whether the trash is now empty, then the list,
                    // counter, empty message and buttons are refreshed.
                    UtilsCleaner.showOnlyAnimationDialog(this@TrashActivity,trashFileCleaners.isEmpty())
                    adapter.notifyDataSetChanged()
                    binding.actvSelectedFilesCount.text =
                        selectedFiles.size.toString() + " " + getString(R.string.files_selected)
                    binding.actvEmpty.visibility =
                        if (trashFileCleaners.isEmpty()) View.VISIBLE else View.GONE
                    binding.acbDelete.isEnabled = selectedFiles.isNotEmpty()
                    binding.acbRestore.isEnabled = selectedFiles.isNotEmpty()
                }
            }
        }
        dialogDelete!!.show()
    }

    private fun showDeleteLoadingDialog() {
        val dialogBinding = DialogDeleteNewLoadingBinding.inflate(layoutInflater)
        dialogDeleteLoading = Dialog(this)
        dialogDeleteLoading?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        dialogBinding.actvPercentage.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 8000
        animator.addUpdateListener {
            dialogBinding.actvPercentage.text = it.animatedValue.toString() + "%"
        }
        animator.start()
        dialogDeleteLoading!!.show()
    }

    private fun dismissDeleteLoading() {
        dialogDeleteLoading!!.dismiss()
    }

    /**
     * First tries to delete the MediaStore row whose DATA column equals the file's canonical path.
     * If no row matched and the absolute path differs, it retries with that path, then deletes the
     * file on disk. The work is launched on Dispatchers.Default and the method returns at once,
     * without waiting for the deletes.
     */
    fun deleteFileFromMediaStore(contentResolver: ContentResolver, file: File) {
        var canonicalPath: String
        // canonicalPath can throw an IOException, so the absolute path is used as the fallback
        // key.
        try {
            canonicalPath = file.canonicalPath
        } catch (e: Exception) {
            canonicalPath = file.absolutePath
        }
        val uri = MediaStore.Files.getContentUri("external")
        CoroutineScope(Dispatchers.Default).launch {
            val result = contentResolver.delete(
                uri,
                MediaStore.Files.FileColumns.DATA + "=?",
                arrayOf(canonicalPath)
            )
            // The MediaStore entry may be stored under the absolute path instead
            if (result == 0) {
                val absolutePath = file.absolutePath
                if (absolutePath != canonicalPath)
                    contentResolver.delete(
                        uri,
                        MediaStore.Files.FileColumns.DATA + "=?",
                        arrayOf(absolutePath)
                    )
            }
            // The file on disk is removed whether or not a MediaStore row was found.
            if (file.exists()) {
                file.delete()
            }
        }

    }

    /**
     * Same dialog pattern as delete. Confirming swaps it for a non-cancelable loading dialog whose
     * percentage and name views are handed to the copy routine.
     */
    private fun confirmRestoreDialog() {
        val dialogBinding = DialogConfirmRestoreBinding.inflate(layoutInflater)
        var builder = MaterialAlertDialogBuilder(this)
        builder.setView(dialogBinding.root)
            .setCancelable(false)
        dialogRestore = builder.create()
        dialogRestore!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.acbCancel.setOnClickListener {
            dialogRestore!!.dismiss()
        }
        dialogBinding.acbRestore.setOnClickListener {
            dialogRestore!!.dismiss()
            val restoreLoadingBinding = DialogRestoreLoadingBinding.inflate(layoutInflater)
            // Reuses the builder variable for the loading dialog; the confirmation dialog has
            // already been created from the first builder.
            builder = MaterialAlertDialogBuilder(this)
            builder.setView(restoreLoadingBinding.root)
                .setCancelable(false)
            dialogRestoreLoading = builder.create()
            dialogRestoreLoading!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialogRestoreLoading!!.show()

            // Runs on Dispatchers.Default and processes selectedFiles in order, one item after
            // another.
            restoreJob = CoroutineScope(Dispatchers.Default).launch {

                var i = 0
                while (i < selectedFiles.size) {
                    val file = selectedFiles[i]
                    // Defaults to ImageFile, which stays in place when the extension has no known
                    // MIME type or a type other than image, audio or video. For example,
                    // "song.mp3" maps to "audio/mpeg" and becomes AudioFile, while "notes.txt"
                    // stays ImageFile.
                    var fileType = FileTypeCleaner.ImageFile
                    val mimeType: String? =
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(file.file.extension)
                    if (mimeType != null) {
                        if (mimeType.startsWith("image/")) {
                            fileType = FileTypeCleaner.ImageFile
                        } else if (mimeType.startsWith("audio/")) {
                            fileType = FileTypeCleaner.AudioFile
                        } else if (mimeType.startsWith("video/")) {
                            fileType = FileTypeCleaner.VideoFile
                        }
                    }

                    // Copies into the restore folder, passing the loading dialog's text views so
                    // the copy routine can show its progress.
                    val copied = UtilsCleaner.copyFile(
                        file.file.path,
                        storage.path,
                        fileType,
                        restoreLoadingBinding.actvPercentage,
                        restoreLoadingBinding.actvName
                    )
                    // The trashed copy is removed only when the copy reported success and the
                    // source still exists, so a failed copy leaves the file in the Trash folder.
                    if (copied && file.file.exists()) {
                        deleteFileFromMediaStore(applicationContext.contentResolver, file.file)
                    }
                    i++
                }
                // Keeps the loading dialog up for one extra second after the last file.
                delay(1000)
                withContext(Dispatchers.Main) {
                    dialogRestoreLoading!!.dismiss()
                    // removeAll must run before selectedFiles is cleared; in the reverse order,
                    // nothing would be removed from the list.
                    trashFileCleaners.removeAll(selectedFiles)
                    selectedFiles.clear()
                    adapter.notifyDataSetChanged()
                    binding.actvSelectedFilesCount.text =
                        selectedFiles.size.toString() + " " + getString(R.string.files_selected)
                    Toast.makeText(
                        this@TrashActivity,
                        R.string.files_restored_successfully,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.actvEmpty.visibility =
                        if (trashFileCleaners.isEmpty()) View.VISIBLE else View.GONE
                    binding.acbDelete.isEnabled = selectedFiles.isNotEmpty()
                    binding.acbRestore.isEnabled = selectedFiles.isNotEmpty()
                    // Asks the media scanner to index the restore folder so restored media can be
                    // picked up by the MediaStore.
                    MediaScannerConnection.scanFile(
                        this@TrashActivity, arrayOf(
                            storage.path
                        ), null, null
                    )
                }
            }

        }
        dialogRestore!!.show()
    }

    /**
     * Cancels an unfinished restore and dismisses every dialog that was created, so none is left
     * showing for a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        restoreJob?.cancel()
        if (dialogDelete != null) dialogDelete!!.dismiss()
        if (dialogDeleteLoading != null) dialogDeleteLoading!!.dismiss()
        if (dialogRestore != null) dialogRestore!!.dismiss()
        if (dialogRestoreLoading != null) dialogRestoreLoading!!.dismiss()
    }
}
