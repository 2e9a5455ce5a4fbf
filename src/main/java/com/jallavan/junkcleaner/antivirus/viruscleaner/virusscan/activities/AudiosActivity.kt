/*
 * Lists the audio files that MediaStore reports, shows them in a RecyclerView, and lets the user
 * sort and select them, then either copy them into an app-private Trash folder or delete them
 * outright. onCreate waits one second, then runs init on the main thread; init restores the saved
 * sort order and calls findAudios, which queries, sorts and attaches a new AudioAdapter. Each
 * item's isSelected flag is mirrored in selectedAudioCleaners by the adapter callback and by
 * select-all, and the count label and delete button follow that list's size. The delete button
 * opens a confirm dialog: the trash path copies and removes files in activityScope and may show an
 * interstitial ad before the loading dialog closes, while the delete path removes files directly
 * and then shows a success animation.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.AudioAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityAudiosBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogMoveToTrashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.utils.ConstantUtils
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.AudioCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.SortTypeCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the delete button and as AudioAdapter's listener for per-item
 * selection changes.
 */
class AudiosActivity : BaseActivity(), View.OnClickListener, AudioAdapter.OnClickListener {
    lateinit var binding: ActivityAudiosBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var adapter: AudioAdapter
    /**
     * Rows shown by the list; findAudios refills it, and both delete flows remove items from it on
     * the main thread before calling notifyDataSetChanged.
     */
    val audioCleaners = ArrayList<AudioCleaner>()
    private lateinit var dialogDelete: Dialog
    /**
     * Items whose isSelected flag is set, kept free of duplicates; its size drives the count label
     * and whether the delete button is enabled.
     */
    val selectedAudioCleaners = ArrayList<AudioCleaner>()
    /**
     * Current order applied in findAudios; the menu stores its ordinal under "AUDIO_SORT_TYPE" and
     * init reads it back.
     */
    private var sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled in
     * onDestroy, which stops a running move at its next suspension point.
     */
    private val activityScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val TAG = "AudiosActivityTag"
    /**
     * Created fresh on each move-to-trash tap; onDestroy checks isInitialized before dismissing
     * it.
     */
    lateinit var deleteLoadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudiosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The progress bar stays up until init has filled the list.
        binding.loadingPB.visibility = View.VISIBLE
        // Only the click listener is set off the main thread; init and setupMenu touch views, so
        // they run in the Main block after the one-second delay.
        CoroutineScope(Dispatchers.IO).launch {
            setupListener()
            delay(1000)
            withContext(Dispatchers.Main) {
                init()
                // The menu is added after init, so its actions, which call findAudios or use
                // adapter, appear only once findAudios has run.
                setupMenu()
                binding.loadingPB.visibility = View.INVISIBLE
            }
        }
        binding.imgBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    /**
     * Registers the toolbar menu tied to this activity's lifecycle at RESUMED, so its items are
     * present only while the screen is resumed.
     */
    fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tb_menu_cleaner, menu)
            }

            // Forces the sort group and the name and date sort items visible each time the menu is
            // prepared; the other items keep whatever visibility the menu resource gives them.
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                menu.findItem(R.id.item_sort)?.isVisible = true
                menu.findItem(R.id.item_sort_by_name_asc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_name_desc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_date_asc)?.isVisible = true
                menu.findItem(R.id.item_sort_by_date_desc)?.isVisible = true
            }

            // Returns true for the select-all and the six sort ids and false for any other id; any
            // exception thrown while handling an item is logged and closes the activity.
            override fun onMenuItemSelected(item: MenuItem): Boolean {
                var result = false
                try {
                    when (item.itemId) {
                        R.id.item_select_all -> {
                            selectAllAudios()
                            result = true
                        }

                        // Each sort item follows the same steps: set the order, save its ordinal
                        // so init can restore it, then reload, which also clears the current
                        // selection.
                        R.id.item_sort_by_size_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }

                        R.id.item_sort_by_size_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }

                        R.id.item_sort_by_name_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameAsc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }

                        R.id.item_sort_by_name_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameDesc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }

                        R.id.item_sort_by_date_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateAsc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }

                        R.id.item_sort_by_date_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateDesc
                            SharedPrefs.setInt(
                                this@AudiosActivity,
                                "AUDIO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findAudios()
                            result = true
                        }
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "onMenuItemSelected: ${e.message}", e)
                    finish()
                }
                return result
            }
        }, this, Lifecycle.State.RESUMED)
    }

    /**
     * Toggles like selectAllAudios, but it leaves the delete button state and the label visibility
     * as they were.
     */
    private fun selectAll() {
        selectedAudioCleaners.clear()
        // isAllSelected is true when at least one item is selected, so a partial selection is
        // cleared rather than completed.
        if (isAllSelected(audioCleaners)) {
            for (audioCleaner in audioCleaners) {
                audioCleaner.isSelected = false
            }
        } else {
            for (audioCleaner in audioCleaners) {
                audioCleaner.isSelected = true
                if (!selectedAudioCleaners.contains(audioCleaner)) selectedAudioCleaners.add(
                    audioCleaner
                )
            }
        }
        adapter.notifyDataSetChanged()
        binding.actvSelectedAudiosCount.text =
            "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
    }

    /**
     * Same toggle as selectAll(); the flags, selectedAudioCleaners and the count label all change
     * on Main. Example: 5 items with 1 selected gives 0 selected; 5 items with none selected gives
     * 5.
     */
    private fun selectAllAudios() {
        CoroutineScope(Dispatchers.Main).launch {
            // The new selection is built in a local list and swapped into selectedAudioCleaners in
            // one step, so the shared list is never half-filled.
            val mSelectedAudioCleaners = ArrayList<AudioCleaner>()
            if (isAllSelected(audioCleaners)) {
                for (audioCleaner in audioCleaners) {
                    audioCleaner.isSelected = false
                }
            } else {
                for (audioCleaner in audioCleaners) {
                    audioCleaner.isSelected = true
                    if (!mSelectedAudioCleaners.contains(audioCleaner)) mSelectedAudioCleaners.add(
                        audioCleaner
                    )
                }
            }
            withContext(Dispatchers.Main) {
                selectedAudioCleaners.clear()
                selectedAudioCleaners.addAll(mSelectedAudioCleaners)
                adapter.notifyDataSetChanged()
                // Unlike selectAll, this keeps the delete button and the label visibility in step
                // with the new count.
                binding.acbDelete.isEnabled = selectedAudioCleaners.size != 0
                binding.actvSelectedAudiosCount.visibility =
                    if (selectedAudioCleaners.size == 0) View.GONE else View.VISIBLE
                binding.actvSelectedAudiosCount.text =
                    "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
            }
        }
    }

    // True when at least one item is selected; used to toggle selection off
    private fun isAllSelected(list: ArrayList<AudioCleaner>): Boolean {
        if (list.isNotEmpty()) {
            var counter = 0
            for (audioCleaner in list) {
                if (audioCleaner.isSelected) counter++
            }
            // Example: flags false, true, false give counter 1 and true; an empty list returns
            // false without looping.
            return counter != 0
        }
        return false
    }

    fun init() {
        // Default 1 maps to SortBySizeDesc, matching the field's initializer.
        val currentSortOrder = SharedPrefs.getInt(
            this@AudiosActivity, "AUDIO_SORT_TYPE",
            1
        )
        // The menu stores sortTypeCleaner.ordinal, so this table has to follow the enum's
        // declaration order; a value outside 0..5 leaves the current value in place.
        when (currentSortOrder) {
            0 -> sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
            1 -> sortTypeCleaner =
                SortTypeCleaner.SortBySizeDesc

            2 -> sortTypeCleaner = SortTypeCleaner.SortByNameAsc
            3 -> sortTypeCleaner =
                SortTypeCleaner.SortByNameDesc

            4 -> sortTypeCleaner = SortTypeCleaner.SortByDateAsc
            5 -> sortTypeCleaner =
                SortTypeCleaner.SortByDateDesc
        }
        binding.actvSelectedAudiosCount.text =
            "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
        // A new LinearLayoutManager is attached every time init runs.
        layoutManager = LinearLayoutManager(this@AudiosActivity)
        binding.rvAudios.layoutManager = layoutManager
        binding.rvAudios.animate()
        findAudios()
    }

    /**
     * Rebuilds the list from MediaStore on the calling thread, which is the main thread for both
     * init and the menu; every reload drops the current selection and disables the delete button.
     */
    private fun findAudios() {
        audioCleaners.clear()
        selectedAudioCleaners.clear()
        binding.acbDelete.isEnabled = false
        binding.actvSelectedAudiosCount.visibility = View.GONE
        val allAudios: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val audioDataProjection = arrayOf(
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED
        )
        var audiocursor: Cursor? = null
        try {
            // The provider returns rows largest first; the when block below re-sorts them in
            // memory, so that order only matters for items that compare equal.
            audiocursor =
                applicationContext.contentResolver.query(
                    allAudios,
                    audioDataProjection,
                    null,
                    null,
                    MediaStore.Audio.Media.SIZE + " DESC"
                )
            // A null cursor makes the !! throw; the catch then logs it and shows the empty label,
            // since the list was already cleared.
            val pathcolumn =
                audiocursor!!.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val titlecolumn =
                audiocursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val albumColumn =
                audiocursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
            val artistColumn =
                audiocursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            val sizeColumn =
                audiocursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
            val dateAddedColumn = audiocursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
            while (audiocursor.moveToNext()) {
                // Missing text columns become the "unknown" string, so no field on AudioCleaner is
                // null.
                val path = audiocursor.getString(pathcolumn) ?: getString(R.string.unknown)
                val title = audiocursor.getString(titlecolumn) ?: getString(R.string.unknown)
                val album = audiocursor.getString(albumColumn) ?: getString(R.string.unknown)
                val artist = audiocursor.getString(artistColumn) ?: getString(R.string.unknown)
                // Size is kept as text; a non-numeric value such as the "unknown" fallback sorts
                // as 0 in the size orders.
                val size = audiocursor.getString(sizeColumn) ?: getString(R.string.unknown)
                // DATE_ADDED is in seconds since the epoch; the date sorts compare these raw
                // numbers.
                val date = audiocursor.getLong(dateAddedColumn)
                val audioCleaner = AudioCleaner(
                    path,
                    title,
                    album,
                    artist,
                    false,
                    size,
                    date
                )
                audioCleaners.add(audioCleaner)
            }

            // Descending orders sort ascending and then reverse. Example sizes "300", "unknown",
            // "50" give unknown, 50, 300 ascending and 300, 50, unknown descending.
            when (sortTypeCleaner) {
                SortTypeCleaner.SortBySizeAsc -> {
                    audioCleaners.sortBy { it.size.toLongOrNull() ?: 0L }
                }
                SortTypeCleaner.SortBySizeDesc -> {
                    audioCleaners.sortBy { it.size.toLongOrNull() ?: 0L }
                    audioCleaners.reverse()
                }
                SortTypeCleaner.SortByNameAsc -> {
                    audioCleaners.sortBy { it.name }
                }
                SortTypeCleaner.SortByNameDesc -> {
                    audioCleaners.sortBy { it.name }
                    audioCleaners.reverse()
                }
                SortTypeCleaner.SortByDateAsc -> {
                    audioCleaners.sortBy { it.date }
                }
                SortTypeCleaner.SortByDateDesc -> {
                    audioCleaners.sortBy { it.date }
                    audioCleaners.reverse()
                }
            }
            audiocursor.close()
            // A new adapter is built on each load, which is why adapter is assigned only here.
            adapter = AudioAdapter(
                applicationContext,
                audioCleaners,
                this@AudiosActivity
            )
            binding.rvAudios.adapter = adapter
            binding.actvEmpty.visibility = if (audioCleaners.isEmpty()) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            // On a failure after some rows were read, the list keeps those rows and the empty
            // label stays hidden.
            Log.e(TAG, "findAudios: ${e.message}", e)
            binding.actvEmpty.visibility = if (audioCleaners.isEmpty()) View.VISIBLE else View.GONE
        } finally {
            // Covers the exception path; on success the cursor was already closed above.
            audiocursor?.close()
        }
    }

    private fun setupListener() {
        binding.acbDelete.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Only the bottom delete button is routed here; the back image has its own listener.
        if (view == binding.acbDelete) {
            confirmDeleteDialog()
        }
    }

    /**
     * Reads audioCleaner.isSelected rather than the isSelected argument to decide whether to add
     * or remove the item.
     */
    override fun onClick(audioCleaner: AudioCleaner, isSelected: Boolean) {
        // The contains checks make repeated callbacks for the same state harmless, with no
        // duplicate adds and no failed removes.
        if (audioCleaner.isSelected && !selectedAudioCleaners.contains(audioCleaner)) {
            selectedAudioCleaners.add(audioCleaner)
        } else if (!audioCleaner.isSelected && selectedAudioCleaners.contains(audioCleaner)) {
            selectedAudioCleaners.remove(audioCleaner)
        }
        binding.acbDelete.isEnabled = selectedAudioCleaners.size != 0
        binding.actvSelectedAudiosCount.visibility =
            if (selectedAudioCleaners.size == 0) View.GONE else View.VISIBLE
        binding.actvSelectedAudiosCount.text =
            "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
    }


    /**
     * Builds the confirm dialog with two actions, move to trash and permanent delete, both working
     * on the current selection.
     */
    private fun confirmDeleteDialog() {
        val car = this.filesDir
        val trashDir = File(car, "Trash")
        // The Trash folder sits in app-private storage under filesDir; it is created before the
        // dialog so the copy step has a target.
        trashDir.mkdirs()
        if (!trashDir.exists()) {
            trashDir.mkdir()
        }
        val dialog = DialogMoveToTrashBinding.inflate(layoutInflater)
        dialogDelete = MaterialAlertDialogBuilder(
            this@AudiosActivity
        )
            .setView(dialog.root)
            .setCancelable(true)
            .create()
        dialogDelete.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Move to trash: starts the ad load, swaps the confirm dialog for a non-cancelable loading
        // dialog, then copies and removes files in activityScope.
        dialog.acbMoveToTrash.setOnClickListener {
            loadAd()
            dialogDelete.dismiss()
            // Its percentage and name views are handed to UtilsCleaner.copyFile along with each
            // file.
            val deleteLoadingBinding = DialogDeleteLoadingBinding.inflate(
                layoutInflater
            )
            this.deleteLoadingDialog = MaterialAlertDialogBuilder(
                this@AudiosActivity
            ).setView(deleteLoadingBinding.root).setCancelable(false)
                .create()
            this.deleteLoadingDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            this.deleteLoadingDialog.show()
            activityScope.launch {
                // Only the items whose copy and delete both worked are kept in moved.
                val moved = ArrayList(selectedAudioCleaners)
                // retainAll returns true when it dropped anything, so someFailed means at least
                // one item failed. Example: 3 selected with one failed copy leaves 2 in moved and
                // someFailed true, so no success toast appears.
                val someFailed = moved.retainAll { item ->
                    val file = File(item.path)
                    // Because of &&, the media entry and file are removed only after copyFile
                    // returns true; a failed copy leaves the original untouched.
                    UtilsCleaner.copyFile(file.path.toString(), trashDir.path.toString(), deleteLoadingBinding.actvPercentage, deleteLoadingBinding.actvName) &&
                        deleteFileFromMediaStore(applicationContext.contentResolver, file)
                }
                withContext(Dispatchers.Main) {
                    // Items are removed from audioCleaners on the main thread, right before the
                    // adapter is told about the change.
                    for (item in moved) {
                        audioCleaners.remove(item)
                    }
                    // Failed items stay in selectedAudioCleaners with their flags still set, so
                    // the button remains enabled for them.
                    selectedAudioCleaners.removeAll(moved)
                    binding.actvSelectedAudiosCount.text =
                        "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
                    binding.acbDelete.isEnabled = !selectedAudioCleaners.isEmpty()
                    adapter.notifyDataSetChanged()
                }
                // The loading dialog stays up at least 4.5 seconds after the list update; this
                // wait sits between the loadAd() call at tap time and the check of
                // zInterstitialAdInAdvance below.
                delay(4500)
                withContext(Dispatchers.Main) {
                    // When an ad is shown, the success toast, the empty-label update and the
                    // dialog dismissal wait for the ad callback. Otherwise they happen
                    // immediately. The toast shows only when every selected file was moved.
                    if (AdConstantsClass.isAdAvailable(this@AudiosActivity) && AdManagerClass.zInterstitialAdInAdvance != null) {
                        // The toast, empty-label update and dialog dismissal run inside the
                        // callback whatever value it reports.
                        AdManagerClass.showInterstitialAd(this@AudiosActivity, object : AdCallBacks {
                            override fun getAdCallBacks(value: Boolean) {
                                if (!someFailed) Toast.makeText(
                                    this@AudiosActivity,
                                    R.string.files_moved_to_trash_successfully,
                                    Toast.LENGTH_SHORT
                                ).show()
                                binding.actvEmpty.setVisibility(if (audioCleaners.isEmpty()) View.VISIBLE else View.GONE)
                                deleteLoadingDialog.dismiss()
                            }
                        })
                    } else {
                        if (!someFailed) Toast.makeText(
                            this@AudiosActivity,
                            R.string.files_moved_to_trash_successfully,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.actvEmpty.setVisibility(if (audioCleaners.isEmpty()) View.VISIBLE else View.GONE)
                        deleteLoadingDialog.dismiss()
                    }
                }
            }
        }
        // Permanent delete: removes each selected file without copying it to Trash, in a new
        // Default scope rather than activityScope, so onDestroy does not cancel it.
        dialog.acbDelete.setOnClickListener {
            dialogDelete.dismiss()
            // The selection is copied before the coroutine starts, so later taps cannot change
            // which items are processed.
            val toDelete = ArrayList(selectedAudioCleaners)
            CoroutineScope(Dispatchers.Default).launch {
                // An item whose file is still there stays listed and selected.
                val someFailed = toDelete.retainAll { item ->
                    val file = File(item.path.toString())
                    // Whatever this returns decides whether the item is kept in toDelete, and so
                    // whether it is removed from the list.
                    deleteFileFromMediaStore(applicationContext.contentResolver, file)
                }
                withContext(Dispatchers.Main) {
                    for (item in toDelete) {
                        audioCleaners.remove(item)
                    }
                    // Removes only the deleted items; failed ones keep their selection and stay in
                    // the list.
                    selectedAudioCleaners.removeAll(toDelete)
                    binding.actvSelectedAudiosCount.text =
                        "${selectedAudioCleaners.size} " + getString(R.string.audios_selected)
                    binding.acbDelete.isEnabled = !selectedAudioCleaners.isEmpty()
                    adapter.notifyDataSetChanged()
                }
                // When any file failed, the early return skips the toast, the empty-label update
                // and the success animation.
                withContext(Dispatchers.Main) {
                    // The success message and the move on show only when every file went.
                    if (someFailed) return@withContext
                    Toast.makeText(
                        this@AudiosActivity,
                        R.string.files_deleted_successfully,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    binding.actvEmpty.setVisibility(if (audioCleaners.isEmpty()) View.VISIBLE else View.GONE)
                    val bundle = Bundle()
                    bundle.putBoolean("IS_DEEP_CLEAN_ACTIVE", true)
                    // Sets a shared value through ConstantUtils before the animation dialog opens.
                    ConstantUtils.setFragment_Value(resources.getString(R.string.audio_deleted))
                    // Shows the completion animation in a fresh Dialog, tagged with the
                    // "AudioActivity" string.
                    UtilsCleaner.deleteAnimationDialog(
                        this@AudiosActivity,
                        Dialog(this@AudiosActivity),
                        "AudioActivity"
                    )
                }
            }
        }
        dialogDelete.show()
    }

    // Removes the MediaStore entry by canonical path, falling back to the absolute path, then deletes the file.
    // Runs on the calling thread and returns whether the file is gone; an error counts as a failed delete.
    fun deleteFileFromMediaStore(contentResolver: ContentResolver, file: File): Boolean {
        return try {
            var canonicalPath: String
            // canonicalPath resolves links and relative parts; if that throws IOException, the
            // absolute path is used instead.
            try {
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                canonicalPath = file.absolutePath
            }
            // The rows are matched by the DATA column in the general external Files table, not
            // only the audio table.
            val uri: Uri = MediaStore.Files.getContentUri("external")
            val result: Int =
                contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", arrayOf<String>(canonicalPath))
            // The second delete runs only when the first matched no rows and the absolute path
            // differs, as with a file reached through a symbolic link.
            if (result == 0) {
                val absolutePath = file.absolutePath
                if (absolutePath != canonicalPath) {
                    contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", arrayOf<String>(absolutePath))
                }
            }
            // The file itself is deleted whether or not any MediaStore row was removed.
            if (file.exists()) {
                file.delete()
            }
            // The result depends only on the file being gone, not on the row count. Example: no
            // row matched but file.delete() worked gives true.
            !file.exists()
        } catch (e: Exception) {
            // Errors from the resolver, such as a SecurityException, come back as false, which the
            // callers treat as a failed item.
            false
        }
    }

    /**
     * Cancelling activityScope stops a pending move before its later main-thread steps; the
     * isInitialized checks avoid UninitializedPropertyAccessException when a dialog was never
     * created.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityScope.cancel()
        if (::dialogDelete.isInitialized) {
            dialogDelete.dismiss()
        }
        if (::deleteLoadingDialog.isInitialized) {
            deleteLoadingDialog.dismiss()
        }
    }
    /**
     * Requests an interstitial only when AdConstantsClass.isAdAvailable allows it; the three
     * strings are passed to AdManagerClass as given.
     */
    private fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this as Activity,
                "Deep Scan Media Audio Interstitial",
                "Deep_Scan_Media_Interstitial",
                "Deep_Scan_Media_Interstitial_Switcher",
                object : AdCallBacks {
                    // Nothing happens here; the move flow decides later by checking
                    // AdManagerClass.zInterstitialAdInAdvance after its wait.
                    override fun getAdCallBacks(value: Boolean) {
                    }
                })
        }
    }
}
