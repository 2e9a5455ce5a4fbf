/*
 * Lists every image in the shared MediaStore image collection in a three-column grid, lets the
 * user select some, and either moves them into a Trash folder under the app's private files
 * directory or deletes them outright. Loading goes through init, which restores the saved sort
 * order and calls findImages; each sort menu item stores a new order and calls findImages again,
 * which rebuilds both lists and a new adapter. imageCleaners is the list the adapter displays and
 * selectedImageModels holds the selected ones; the adapter click callback, select-all and both
 * delete paths keep the count label and delete button in step with that selection. Both delete
 * paths work on a copy of the selection off the main thread, remove only the models whose files
 * are gone, then refresh the grid on Main.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.ImagesAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.ItemDecorationCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityImagesBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteNewLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogMoveToTrashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.ImageCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.SortTypeCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagesActivity : BaseActivity(), View.OnClickListener, ImagesAdapter.OnClickListener {

    /**
     * Log tag used by the error logs in the menu handler and in findImages.
     */
    private val TAG = "ImagesActivityTag"
    /**
     * Confirmation dialog, rebuilt on every delete-button press; it is lateinit, so onDestroy
     * checks isInitialized before dismissing it.
     */
    private lateinit var dialogDelete: Dialog
    /**
     * Every image row from the last query, in display order. The adapter is built on this same
     * list object, so removing entries here changes the grid once notifyDataSetChanged runs.
     */
    private val imageCleaners = ArrayList<ImageCleaner>()
    /**
     * The selected subset. Its entries are the same objects as in imageCleaners, which is what
     * lets removeAll on both lists drop the same models after a delete.
     */
    private val selectedImageModels = ArrayList<ImageCleaner>()
    /**
     * Current order, overwritten by init from preferences and by each sort menu item.
     */
    private var sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
    /**
     * Scope for the move-to-trash job. The SupervisorJob keeps one failed child from cancelling
     * the whole scope, and onDestroy cancels it.
     */
    private val activityScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private lateinit var binding: ActivityImagesBinding
    lateinit var adapter: ImagesAdapter
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Loading dialog for the move path; also lateinit and guarded in onDestroy.
     */
    lateinit var deleteLoadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The spinner stays visible until init and setupMenu have run on Main below.
        binding.loadingPB.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            setupListeners()
            delay(100)
            // init reads views and queries the provider, and setupMenu registers with the
            // lifecycle, so both are switched to the main thread here.
            withContext(Dispatchers.Main) {
                init()
                setupMenu()
                binding.loadingPB.visibility = View.INVISIBLE
            }
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun setupMenu() {
        // Passing this lifecycle owner with RESUMED means the menu is added only while the
        // activity is resumed and removed when it leaves that state.
        addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // Only the general sort item and the name and date entries are forced visible
                // here; the two size entries keep whatever the menu resource sets.
                menu.findItem(R.id.item_sort)?.isVisible = true
                menu.findItem(R.id.item_sort_by_name_asc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_name_desc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_date_asc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_date_desc)?.isVisible = true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tb_menu_cleaner, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // An exception from selecting, saving the order or reloading is logged, and the
                // activity then finishes instead of staying on a half-updated screen.
                return try {
                    when (menuItem.itemId) {
                        R.id.item_select_all -> {
                            selectAllImages()
                            true
                        }

                        // Each sort entry follows the same three steps: set the order, persist its
                        // ordinal under IMAGE_SORT_TYPE so init restores it next time, and
                        // re-query with findImages, which also clears the current selection.
                        R.id.item_sort_by_size_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        R.id.item_sort_by_size_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        R.id.item_sort_by_name_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameAsc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        R.id.item_sort_by_name_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameDesc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        R.id.item_sort_by_date_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateAsc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        R.id.item_sort_by_date_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateDesc
                            SharedPrefs.setInt(
                                this@ImagesActivity, "IMAGE_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findImages()
                            true
                        }

                        else -> false
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "onMenuItemSelected: " + e.message, e)
                    finish()
                    false
                }
            }
        }, this, Lifecycle.State.RESUMED)
    }

    private fun selectAll() {
        selectedImageModels.clear()
        if (isAllSelected(imageCleaners)) {
            for (t in imageCleaners) {
                t.isSelected = false
            }
        } else {
            for (t in imageCleaners) {
                t.isSelected = true
                if (!selectedImageModels.contains(t)) {
                    selectedImageModels.add(t)
                }
            }
        }
        adapter.notifyDataSetChanged()
        binding.actvSelectedImagesCount.text = "${selectedImageModels.size} " + getString(
            R.string.images_selected
        )
    }

    /**
     * Works as a toggle: if any image is selected, every flag is cleared; otherwise every image is
     * selected. Example: with 5 images and 1 selected, one press clears all 5 and the label reads
     * 0; a second press selects all 5.
     */
    private fun selectAllImages() {
        // The flags, the shared selection list and the adapter all change on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // The new selection is built here and swapped into selectedImageModels in one step
            // below, so the shared list is never left half-filled.
            val selectedModels = ArrayList<ImageCleaner>()
            if (isAllSelected(imageCleaners)) {
                for (t in imageCleaners) {
                    t.isSelected = false
                }
            } else {
                for (t in imageCleaners) {
                    t.isSelected = true
                    selectedModels.add(t)
                }
            }
            withContext(Dispatchers.Main) {
                selectedImageModels.clear()
                selectedImageModels.addAll(selectedModels)
                adapter.notifyDataSetChanged()
                // The label is hidden and delete disabled when the selection ends up empty.
                binding.actvSelectedImagesCount.visibility =
                    if (selectedImageModels.isNotEmpty()) View.VISIBLE else View.GONE
                binding.acbDelete.isEnabled = selectedImageModels.isNotEmpty()
                binding.actvSelectedImagesCount.text = "${selectedImageModels.size} " +
                        getString(R.string.images_selected)
            }
        }
    }

    /**
     * Returns true as soon as at least one item is selected, not only when all are. An empty list
     * gives false, so select-all on no images takes the select branch and selects nothing.
     */
    private fun isAllSelected(data: ArrayList<ImageCleaner>): Boolean {
        if (data.isEmpty()) {
            return false
        }
        val count = data.count { it.isSelected }
        return count != 0
    }

    fun init() {
        // The stored ordinal defaults to 1, which maps to SortBySizeDesc. A value outside 0..5
        // matches no branch and leaves the field's current value.
        val sort = SharedPrefs.getInt(this, "IMAGE_SORT_TYPE", 1)
        when (sort) {
            0 -> {
                sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
            }

            1 -> {
                sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
            }

            2 -> {
                sortTypeCleaner = SortTypeCleaner.SortByNameAsc
            }

            3 -> {
                sortTypeCleaner = SortTypeCleaner.SortByNameDesc
            }

            4 -> {
                sortTypeCleaner = SortTypeCleaner.SortByDateAsc
            }

            5 -> {
                sortTypeCleaner = SortTypeCleaner.SortByDateDesc
            }
        }

        binding.actvSelectedImagesCount.text = "${selectedImageModels.size} "
            .plus(
                getString(
                    R.string.images_selected
                )
            )

        // Three columns per row.
        layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.apply {
            setHasFixedSize(true)
            // With no item animator, the full rebinds from notifyDataSetChanged show no change
            // animations.
            itemAnimator = null
            layoutManager = this@ImagesActivity.layoutManager
            animate()
            addItemDecoration(
                ItemDecorationCleaner(
                    this@ImagesActivity, ContextCompat.getColor(this@ImagesActivity, R.color.blue_2),
                    0.8f
                )
            )
            // findImages is called inside apply but works on the activity's fields; it sets
            // rvImages.adapter itself.
            findImages()
        }
    }

    /**
     * Runs the query on the calling thread and rebuilds everything from scratch. Both lists are
     * cleared and delete disabled first, so any earlier selection is dropped on every re-sort.
     */
    private fun findImages() {
        imageCleaners.clear()
        selectedImageModels.clear()
        binding.acbDelete.isEnabled = false
        binding.actvSelectedImagesCount.visibility = View.GONE

        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN
        )

        var cursor: Cursor? = null
        try {
            // The !! turns a null cursor into an exception, which the catch below handles by
            // logging and showing the empty text.
            cursor = applicationContext.contentResolver.query(
                collection,
                projection,
                null,
                null,
                MediaStore.Images.Media.SIZE + " DESC",
            )!!
            val sizeColumnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)

            while (cursor.moveToNext()) {

                // Columns 0 and 1 are read by position, so they depend on DATA and TITLE staying
                // first in projection. Null values fall back to the unknown string; a null size
                // becomes that same text, which the size sort then treats as 0.
                val dataColumn =
                    cursor.getString(0) ?: getString(R.string.unknown)
                val nameColumn =
                    cursor.getString(1) ?: getString(R.string.unknown)
                val sizeColumn = cursor.getString(sizeColumnIndex)
                    ?: getString(R.string.unknown)
                val dateColumn =
                    cursor.getLong((cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)))

                // Every model starts unselected, matching the cleared selection list.
                val imageModel = ImageCleaner(
                    dataColumn,
                    nameColumn,
                    false,
                    sizeColumn,
                    dateColumn
                )
                imageCleaners.add(imageModel)
            }

            when (this.sortTypeCleaner) {
                // Size is kept as text, so sorting by size parses it. A non-numeric value sorts
                // as 0.
                SortTypeCleaner.SortBySizeAsc -> imageCleaners.sortBy { it.size.toLongOrNull() ?: 0L }
                // Descending is ascending followed by reverse. Example: sizes "300", "x" and "100"
                // sort ascending as x, 100, 300 and descending as 300, 100, x; because sortBy is
                // stable, equal keys end up in reverse query order.
                SortTypeCleaner.SortBySizeDesc -> imageCleaners.apply {
                    sortBy { it.size.toLongOrNull() ?: 0L }
                    reverse()
                }

                // Names are compared as plain Strings, so the order is case-sensitive and
                // uppercase letters come before lowercase.
                SortTypeCleaner.SortByNameAsc -> imageCleaners.sortBy { it.name }
                SortTypeCleaner.SortByNameDesc -> imageCleaners.apply {
                    sortBy { it.name }
                    reverse()
                }

                SortTypeCleaner.SortByDateAsc -> imageCleaners.sortBy { it.date }
                SortTypeCleaner.SortByDateDesc -> imageCleaners.apply {
                    sortBy { it.date }
                    reverse()
                }
            }
            // Closed here on success; the catch closes it on failure.
            cursor.close()

            // A new adapter is built on every call, holding the same imageCleaners list and using
            // this activity as its click listener.
            adapter = ImagesAdapter(applicationContext, imageCleaners, this)
            binding.rvImages.adapter = adapter
            binding.tvEmptyId.visibility = if (imageCleaners.isEmpty()) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Log.e(TAG, "findImages: " + e.message, e)
            cursor?.close()
            // The empty text shows only if no row was read before the failure.
            if (imageCleaners.isEmpty()) {
                binding.tvEmptyId.visibility = View.VISIBLE
            }
        }
    }

    private fun setupListeners() {
        // Clicks reach onClick(View), which routes the delete button to the confirmation dialog.
        binding.acbDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.acbDelete -> {
                confirmDeleteDialog()
            }
        }
    }

    /**
     * Called by the adapter for an item tap. It reads model.isSelected rather than the isSelected
     * argument, and the contains checks keep the list free of duplicates and ignore removals of
     * models it doesn't hold.
     */
    override fun onClick(model: ImageCleaner, isSelected: Boolean) {
        if (model.isSelected && !selectedImageModels.contains(model)) {
            selectedImageModels.add(model)
        } else if (!model.isSelected && selectedImageModels.contains(model)) {
            selectedImageModels.remove(model)
        }

        binding.actvSelectedImagesCount.visibility =
            if (selectedImageModels.isNotEmpty()) View.VISIBLE else View.GONE
        binding.acbDelete.isEnabled = selectedImageModels.isNotEmpty()
        binding.actvSelectedImagesCount.text = "${selectedImageModels.size} " +
                getString(R.string.images_selected)
    }

    private fun confirmDeleteDialog() {

        // The Trash folder sits in app-private internal storage and is created before either
        // button is chosen.
        val trashFolder = File(filesDir, "Trash")
        trashFolder.mkdirs()
        trashFolder.mkdir()

        val bindingDialog = DialogMoveToTrashBinding.inflate(layoutInflater)
        // Each press builds a new dialog and overwrites dialogDelete.
        dialogDelete = MaterialAlertDialogBuilder(this).setView(bindingDialog.root)
            .setCancelable(true).create()

        dialogDelete.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        bindingDialog.acbMoveToTrash.setOnClickListener {
            // The ad request starts before the copy, so it runs alongside the copy and the wait
            // below.
            loadAd()
            dialogDelete.dismiss()

            val bindingDelete = DialogDeleteLoadingBinding.inflate(layoutInflater)
            // Not cancelable, so only the code below dismisses it.
            deleteLoadingDialog = MaterialAlertDialogBuilder(this)
                .setView(bindingDelete.root)
                .setCancelable(false).create()
            deleteLoadingDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            deleteLoadingDialog.show()

            activityScope.launch {

                // Each file is copied into the trash folder before its MediaStore row and disk
                // file are deleted. Reversing the order would lose the file before it is copied.
                // Only the models whose copy and delete both worked are kept in movedModels.
                val movedModels = ArrayList(selectedImageModels)
                // retainAll returns true when it removed anything, so someFailed is true if at
                // least one model failed. The && short-circuits, so a failed copy skips the
                // delete. Example: 3 selected and the second copy fails, so movedModels keeps 2
                // and someFailed is true, and no success toast appears.
                val someFailed = movedModels.retainAll { model ->
                    val oldFile = File(model.path)
                    val oldFilePath = oldFile.path
                    val newFilePath = trashFolder.path
                    UtilsCleaner.copyFile(
                        oldFilePath,
                        newFilePath,
                        bindingDelete.actvPercentage,
                        bindingDelete.actvName
                    ) && deleteFileFromMediaStore(applicationContext.contentResolver, oldFile)
                }

                // What was moved leaves the selection only after the loop, so the count label and
                // delete show what is left once the UI refresh runs on Main.
                withContext(Dispatchers.Main) {
                    // This removes the models from the same list the adapter displays.
                    imageCleaners.removeAll(movedModels)
                    // Both lists shrink by the same models, so the label, the delete button and
                    // the grid agree.
                    selectedImageModels.removeAll(movedModels)
                    binding.actvSelectedImagesCount.text = "${selectedImageModels.size} " +
                            getString(R.string.images_selected)
                    binding.acbDelete.isEnabled = selectedImageModels.isNotEmpty()
                    adapter.notifyDataSetChanged()
                }

                // A fixed 4.5 second wait keeps the loading dialog on screen after the refresh and
                // before the ad check.
                delay(4500)

                withContext(Dispatchers.Main) {
                    // The ad is shown only when ads are allowed and one is already preloaded. In
                    // that branch, the toast, empty-state update and dialog dismissal wait for the
                    // ad callback. The toast shows only when every selected file was moved.
                    if ((AdConstantsClass.isAdAvailable(this@ImagesActivity)) &&
                        (AdManagerClass.zInterstitialAdInAdvance != null)
                    ) {
                        // The loading dialog stays up until the ad reports back through this
                        // callback.
                        AdManagerClass.showInterstitialAd(
                            this@ImagesActivity,
                            object : AdCallBacks {
                                override fun getAdCallBacks(value: Boolean) {
                                    if (!someFailed) Toast.makeText(
                                        this@ImagesActivity,
                                        R.string.files_moved_to_trash_successfully,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    binding.tvEmptyId.visibility =
                                        if (imageCleaners.isNotEmpty()) View.GONE else View.VISIBLE
                                    deleteLoadingDialog.dismiss()
                                }
                            })
                    } else {
                        if (!someFailed) Toast.makeText(
                            this@ImagesActivity,
                            R.string.files_moved_to_trash_successfully,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        binding.tvEmptyId.visibility = if (imageCleaners.isNotEmpty()) View.GONE else View.VISIBLE
                        deleteLoadingDialog.dismiss()
                    }
                }
            }
        }

        bindingDialog.acbDelete.setOnClickListener {
            dialogDelete.dismiss()
            // The snapshot is taken before launch, so taps made while the job runs don't change
            // the set being deleted.
            val modelsToDelete = ArrayList(selectedImageModels)

            // This job runs in its own scope rather than activityScope, so onDestroy does not
            // cancel it.
            CoroutineScope(Dispatchers.Default).launch {

                // Permanent delete: no copy is made before the MediaStore row and the file are
                // removed. A model whose file is still there stays listed and selected.
                val someFailed = modelsToDelete.retainAll { model ->
                    val oldFile = File(model.path)
                    deleteFileFromMediaStore(applicationContext.contentResolver, oldFile)
                }

                withContext(Dispatchers.Main) {
                    // Only models whose files are gone are removed; the rest stay listed and
                    // selected.
                    imageCleaners.removeAll(modelsToDelete)
                    selectedImageModels.removeAll(modelsToDelete)
                    binding.actvSelectedImagesCount.text = "${selectedImageModels.size} " +
                            getString(R.string.images_selected)
                    binding.acbDelete.isEnabled = selectedImageModels.isNotEmpty()
                    adapter.notifyDataSetChanged()
                }

                withContext(Dispatchers.Main) {
                    // The success message and the move on show only when every file went.
                    if (someFailed) return@withContext
                    Toast.makeText(
                        this@ImagesActivity,
                        R.string.files_deleted_successfully,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    binding.tvEmptyId.visibility = if (imageCleaners.isNotEmpty()) View.GONE else View.VISIBLE

                    val bundle = Bundle()
                    bundle.putBoolean("IS_DEEP_CLEAN_ACTIVE", true)
                    // Stores the image-deleted string through ConstantUtils, then passes a new
                    // Dialog and the tag "ImagesActivity" to UtilsCleaner.deleteAnimationDialog.
                    ConstantUtils.setFragment_Value(
                        resources.getString(R.string.image_deleted)
                    )
                    UtilsCleaner.deleteAnimationDialog(
                        this@ImagesActivity,
                        Dialog(this@ImagesActivity),
                        "ImagesActivity"
                    )
                }
            }
        }
        dialogDelete.show()
    }

    /**
     * Deletes the MediaStore row and the file on the calling thread, and returns whether the file
     * is gone. An error from the provider or the disk counts as a failed delete.
     */
    fun deleteFileFromMediaStore(contentResolver: ContentResolver, commDoc: File): Boolean {
        return try {
            // Try to get canonical path first
            val canonicalPath = try {
                // canonicalPath resolves symlinks and "." or ".." segments, which may match the
                // stored DATA value where the raw path would not; on IOException the absolute path
                // is used instead.
                commDoc.canonicalPath
            } catch (e: IOException) {
                commDoc.absolutePath
            }

            // Get the content URI for file deletion
            val uri = MediaStore.Files.getContentUri("external")

            // Try deleting with canonical path
            var deleted = contentResolver.delete(
                uri,
                MediaStore.Files.FileColumns.DATA + "=?",
                arrayOf(canonicalPath)
            )

            // Try with absolute path if canonical failed and paths differ
            if (deleted == 0 && commDoc.absolutePath != canonicalPath) {
                // Second attempt for rows stored under the non-canonical form of the path.
                deleted = contentResolver.delete(
                    uri,
                    MediaStore.Files.FileColumns.DATA + "=?",
                    arrayOf(commDoc.absolutePath)
                )
            }

            // File system level deletion
            if (commDoc.exists()) {
                // The disk delete runs even when no row was removed.
                commDoc.delete()
            }
            // Only the file's presence decides the result. Example: zero rows deleted but the file
            // removed gives true; rows deleted but the file still present gives false.
            !commDoc.exists()
        } catch (e: Exception) {
            // Any error, including a SecurityException from the provider, gives false, and the
            // caller then keeps that model.
            false
        }
    }

    private fun showDeleteLoadingDialog() {
        val binding = DialogDeleteNewLoadingBinding.inflate(layoutInflater)
        deleteLoadingDialog = Dialog(this@ImagesActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setBackgroundDrawable(
                ColorDrawable(
                    android.graphics.Color.TRANSPARENT
                )
            )
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.actvPercentage.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 8000
            addUpdateListener { animation ->
                binding.actvPercentage.text = "${animation.animatedValue.toString()}%"
            }
        }
        animator.start()
        deleteLoadingDialog.show()
    }

    private fun loadAd() {
        // The request is made only when AdConstantsClass allows ads, and the callback ignores its
        // result. The move path later shows an ad only if AdManagerClass.zInterstitialAdInAdvance
        // is non-null at that point.
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this@ImagesActivity,
                "Deep Scan Media Images Interstitial",
                "Deep_Scan_Media_Interstitial",
                "Deep_Scan_Media_Interstitial_Switcher",
                object : AdCallBacks {
                    override fun getAdCallBacks(value: Boolean) {

                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling activityScope stops the move job at its next suspension point, such as
        // withContext or delay, so its later UI updates and dialog dismissal don't run after
        // destroy.
        activityScope.cancel()
        // Each dialog is dismissed only if it was ever created.
        if (this::dialogDelete.isInitialized) {
            dialogDelete.dismiss()
        }
        if (this::deleteLoadingDialog.isInitialized) {
            deleteLoadingDialog.dismiss()
        }
    }
}
