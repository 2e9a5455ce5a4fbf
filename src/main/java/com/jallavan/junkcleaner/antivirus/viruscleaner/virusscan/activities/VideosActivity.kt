/*
 * Lists the device's videos from MediaStore, lets the user pick some, and removes them. Removal
 * either copies each file into a private trash folder before deleting it, or deletes it outright.
 * onCreate waits on a background coroutine, then on the main thread init restores the saved sort
 * order, sets up the RecyclerView and calls findVideos, and setupMenu installs the toolbar menu.
 * findVideos rebuilds videoCleaners from a query, sorts it and hands it to a fresh VideosAdapter,
 * while selectedVideoCleaners follows each item's isSelected flag and drives the delete button and
 * count label. Both delete paths finish by re-running findVideos on the main thread.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentResolver
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.BaseActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.VideosAdapter
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdCallBacks
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdConstantsClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ActivityVideosBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogDeleteLoadingBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.DialogMoveToTrashBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.SortTypeCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.VideoCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("NAME_SHADOWING")
class VideosActivity : BaseActivity(), View.OnClickListener, VideosAdapter.OnClickListener {
    private val TAG = "VideosActivityTag"
    lateinit var binding: ActivityVideosBinding
    lateinit var adapter: VideosAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Holds the rows of the last findVideos query in display order; each adapter is built over
     * this same list, so it is cleared and refilled rather than replaced.
     */
    val videoCleaners = ArrayList<VideoCleaner>()
    /**
     * Selected subset of videoCleaners that the delete actions work on; additions check contains
     * first, so an item appears at most once.
     */
    val selectedVideoCleaners = ArrayList<VideoCleaner>()
    lateinit var deleteLoadingDialog: Dialog
    private lateinit var dialogDelete: Dialog
    /**
     * Starts as SortBySizeDesc; init overwrites it from preferences, and each sort menu item
     * changes and saves it before re-querying.
     */
    private var sortTypeCleaner = SortTypeCleaner.SortBySizeDesc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The progress bar shows for at least the one-second delay below; init, and with it the
        // first findVideos, runs only after that delay and on the main thread because it touches
        // views.
        binding.loadingPB.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            setupListener()
            delay(1000)
            withContext(Dispatchers.Main) {
                init()
                setupMenu()
                binding.loadingPB.visibility = View.GONE
            }
        }
        // The back button is wired immediately, so it works while the loading delay is still
        // running.
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The provider is tied to this activity's lifecycle at state CREATED, so the androidx menu
     * host removes it when the activity is destroyed.
     */
    fun setupMenu() {
        addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
                // Only the generic sort entry and the name and date entries are forced visible;
                // the size sort entries keep whatever visibility the menu resource gives them.
                menu.findItem(R.id.item_sort)?.setVisible(true)
                menu.findItem(R.id.item_sort_by_name_asc)?.setVisible(true)
                menu.findItem(R.id.item_sort_by_name_desc)?.setVisible(true)
                menu.findItem(R.id.item_sort_by_date_asc)?.setVisible(true)
                menu.findItem(R.id.item_sort_by_date_desc)?.setVisible(true)
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tb_menu_cleaner, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                try {
                    when (menuItem.itemId) {
                        R.id.item_select_all -> {
                            selectAllVideos()
                        }

                        // Each sort entry stores the enum ordinal under VIDEO_SORT_TYPE and
                        // re-queries; init reads that number back through its own 0 to 5 table, so
                        // the two orders must match.
                        R.id.item_sort_by_size_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        R.id.item_sort_by_size_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        R.id.item_sort_by_name_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameAsc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        R.id.item_sort_by_name_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByNameDesc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        R.id.item_sort_by_date_asc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateAsc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        R.id.item_sort_by_date_desc -> {
                            sortTypeCleaner = SortTypeCleaner.SortByDateDesc
                            SharedPrefs.setInt(
                                this@VideosActivity,
                                "VIDEO_SORT_TYPE",
                                sortTypeCleaner.ordinal
                            )
                            findVideos()
                        }

                        else -> return false
                    }
                } catch (e: Exception) {
                    // Any exception while handling a menu item closes the screen and reports the
                    // item as unhandled; ids not listed above also return false so other handlers
                    // can take them.
                    finish()
                    return false
                }
                return true
            }
        }, this, Lifecycle.State.CREATED)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAll() {
        selectedVideoCleaners.clear()
        // When isAllSelected reports at least one flagged video, every flag is cleared and the
        // selection stays empty; otherwise every video is flagged and added once.
        if (isAllSelected(videoCleaners)) {
            for (videoCleaner in this.videoCleaners) videoCleaner.isSelected = false
        } else {
            for (videoCleaner in this.videoCleaners) {
                videoCleaner.isSelected = true
                if (selectedVideoCleaners.contains(videoCleaner).not())
                    selectedVideoCleaners.add(videoCleaner)
            }
        }

        binding.actvSelectedVideosCount.text = "${selectedVideoCleaners.size} " + getString(
            R.string.videos_selected
        )
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAllVideos() {
        // Runs on the main thread. With any video selected, all flags are cleared and the
        // temporary list stays empty, so the selection is emptied; with none selected, every video
        // is flagged and collected. Example: 3 videos with 1 selected end with 0 selected, 3 with
        // none selected end with 3.
        CoroutineScope(Dispatchers.Main).launch {
            val tempSelectedVideoCleaners = ArrayList<VideoCleaner>()
            if (isAllSelected(videoCleaners)) {
                for (videoCleaner in videoCleaners)
                    videoCleaner.isSelected = false
            } else {
                for (videoCleaner in videoCleaners) {
                    videoCleaner.isSelected = true
                    if (!tempSelectedVideoCleaners.contains(videoCleaner)) {
                        tempSelectedVideoCleaners.add(videoCleaner)
                    }
                }
            }
            // The shared selection list and the views are changed on Main, as are the flags above.
            withContext(Dispatchers.Main) {
                selectedVideoCleaners.clear()
                selectedVideoCleaners.addAll(tempSelectedVideoCleaners)
                binding.actvSelectedVideosCount.visibility =
                    if (selectedVideoCleaners.isEmpty()) View.GONE else View.VISIBLE
                binding.acbDelete.isEnabled = selectedVideoCleaners.isNotEmpty()
                binding.actvSelectedVideosCount.text =
                    "${selectedVideoCleaners.size} " + getString(R.string.videos_selected)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * True as soon as the list is non-empty and at least one item is flagged; an empty list gives
     * false.
     */
    private fun isAllSelected(videoCleaners: ArrayList<VideoCleaner>): Boolean {
        return videoCleaners.isNotEmpty() && videoCleaners.count { it.isSelected } != 0
    }

    //Initialize views/variables
    fun init() {
        // The default 1 maps to SortBySizeDesc; a stored value outside 0 to 5 matches no branch
        // and leaves sortTypeCleaner unchanged.
        val sortType = SharedPrefs.getInt(this, "VIDEO_SORT_TYPE", 1)
        when (sortType) {
            0 -> sortTypeCleaner = SortTypeCleaner.SortBySizeAsc
            1 -> sortTypeCleaner = SortTypeCleaner.SortBySizeDesc
            2 -> sortTypeCleaner = SortTypeCleaner.SortByNameAsc
            3 -> sortTypeCleaner = SortTypeCleaner.SortByNameDesc
            4 -> sortTypeCleaner = SortTypeCleaner.SortByDateAsc
            5 -> sortTypeCleaner = SortTypeCleaner.SortByDateDesc
        }

        binding.actvSelectedVideosCount.text = "${selectedVideoCleaners.size} " + getString(
            R.string.videos_selected
        )
        layoutManager = LinearLayoutManager(this)
        binding.rvVideos.apply {
            setHasFixedSize(true)
            // Item animations are off, and setHasFixedSize tells RecyclerView its own size does
            // not depend on the adapter's contents.
            itemAnimator = null
            layoutManager = this@VideosActivity.layoutManager
            animate()
        }
        findVideos()
    }

    private fun findVideos() {
        // Clearing both lists and disabling delete first drops any earlier selection, even when
        // the query below then fails.
        videoCleaners.clear()
        selectedVideoCleaners.clear()
        binding.acbDelete.isEnabled = false
        binding.actvSelectedVideosCount.visibility = View.GONE
        // Column positions matter below: indexes 0, 1, 4, 5, 6 and 7 are read directly as DATA,
        // BUCKET_DISPLAY_NAME, ALBUM, ARTIST, TITLE and DURATION, and DATA is listed twice, at 0
        // and 3.
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.ALBUM,
            MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DATE_TAKEN
        )

        val contentResolver = applicationContext.contentResolver
        var openCursor: Cursor? = null
        try {
            // The list is re-sorted by sortTypeCleaner afterwards with a stable sort, so this
            // size-descending order only decides how equal keys fall: ascending sorts keep it,
            // descending sorts reverse it.
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null,
                null, MediaStore.Video.Media.SIZE + " DESC"
            )
            openCursor = cursor
            // A null cursor makes the !! throw and a missing column makes getColumnIndexOrThrow
            // throw; both land in the catch, which logs and shows the empty text.
            val column_index: Int =
                cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val folderIndex: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
            val column_id: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            val thum: Int =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
            while (cursor.moveToNext()) {
                val absolutePathOfImage = cursor.getString(column_index)
                val folder = cursor.getString(folderIndex)

                Log.e(TAG, "Column: $absolutePathOfImage")
                Log.e(TAG, "Folder: $folder")
                Log.e(TAG, "Column Id: " + cursor.getString(column_id))
                Log.e(TAG, "Thumbnail: " + cursor.getString(thum))

                // Null text columns fall back to the unknown string so no null reaches the model;
                // for SIZE this yields a non-numeric value, which the size sorts place before all
                // numbers.
                val path = cursor.getString(0) ?: getString(R.string.unknown)
                val image = cursor.getString(thum) ?: getString(R.string.unknown)
                val folderName = cursor.getString(1) ?: getString(R.string.unknown)
                val album = cursor.getString(4) ?: getString(R.string.unknown)
                val artist = cursor.getString(5) ?: getString(R.string.unknown)
                val title = cursor.getString(6) ?: getString(R.string.unknown)
                val size = cursor.getString(sizeIndex) ?: getString(R.string.unknown)
                val lastDateModifiedColumnIndex: Int = run {
                    cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)
                }
                val lastDateModified = cursor.getLong(lastDateModifiedColumnIndex)

                val videoCleaner =
                    VideoCleaner(
                        path, image, cursor.getString(7) ?: getString(R.string.unknown), false,
                        title, album, artist, size, lastDateModified,
                    )
                videoCleaners.add(videoCleaner)
            }
            when (sortTypeCleaner) {
                SortTypeCleaner.SortBySizeAsc -> {
                    // Sizes are stored as strings, so the size sorts parse them. A non-numeric
                    // size, such as the unknown placeholder, parses to null and sorts before
                    // every number.
                    videoCleaners.sortBy { it.size.toLongOrNull() }
                }

                // Descending is ascending then reversed, so non-numeric sizes end up last.
                // Example: sizes 300, unknown, 100 sort to unknown, 100, 300 and reverse to 300,
                // 100, unknown.
                SortTypeCleaner.SortBySizeDesc -> {
                    videoCleaners.sortBy { it.size.toLongOrNull() }
                    videoCleaners.reverse()
                }

                SortTypeCleaner.SortByNameAsc -> {
                    videoCleaners.sortBy { it.name }
                }

                SortTypeCleaner.SortByNameDesc -> {
                    videoCleaners.sortBy { it.name }
                    videoCleaners.reverse()
                }

                SortTypeCleaner.SortByDateAsc -> {
                    videoCleaners.sortBy { it.date }
                }

                SortTypeCleaner.SortByDateDesc -> {
                    videoCleaners.sortBy { it.date }
                    videoCleaners.reverse()
                }
            }
            // Closed here on success; when an exception skips this line, the catch closes it
            // through openCursor.
            cursor.close()
            // A new adapter is built on every call over the same videoCleaners list and installed,
            // which redraws the list; item taps come back through onClick(videoCleaner,
            // isSelected).
            adapter =
                VideosAdapter(
                    applicationContext,
                    videoCleaners,
                    this
                )
            binding.rvVideos.adapter = adapter
            // The empty text shows whenever no rows were collected, and the catch applies the same
            // rule after a failure.
            binding.tvEmptyId.visibility = if (videoCleaners.isEmpty()) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            Log.e(TAG, "findVideos: " + e.message, e)
            openCursor?.close()
            binding.tvEmptyId.visibility = if (videoCleaners.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setupListener() {
        binding.acbDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding.acbDelete) {
            confirmDeleteDialog()
        }
    }

    /**
     * Brings selectedVideoCleaners in line with the item's own isSelected flag, which is read
     * instead of the isSelected argument; the contains checks make repeated calls harmless. The
     * delete button is enabled and the count shown only while something is selected.
     */
    override fun onClick(videoCleaner: VideoCleaner, isSelected: Boolean) {
        if (videoCleaner.isSelected && selectedVideoCleaners.contains(videoCleaner).not()) {
            selectedVideoCleaners.add(videoCleaner)
        } else if (videoCleaner.isSelected.not() && selectedVideoCleaners.contains(videoCleaner)) {
            selectedVideoCleaners.remove(videoCleaner)
        }
        binding.actvSelectedVideosCount.visibility =
            if (selectedVideoCleaners.isEmpty()) View.GONE else View.VISIBLE
        binding.acbDelete.isEnabled = selectedVideoCleaners.isNotEmpty()
        binding.actvSelectedVideosCount.text =
            "${selectedVideoCleaners.size} " + getString(R.string.videos_selected)
    }

    private fun confirmDeleteDialog() {
        // Trash lives under the app's private files directory; mkdirs creates it when needed and
        // leaves an existing folder alone.
        val file = File(filesDir, "Trash")
        file.mkdirs()
        file.mkdir()

        val binding = DialogMoveToTrashBinding.inflate(layoutInflater)
        dialogDelete =
            MaterialAlertDialogBuilder(this).setView(binding.root).setCancelable(true).create()
        dialogDelete.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Move to trash: the ad load starts, the choice dialog closes and a non-cancellable
        // loading dialog stays up until the work below ends.
        binding.acbMoveToTrash.setOnClickListener {
            loadAd()
            dialogDelete.dismiss()
            val loadingBinding = DialogDeleteLoadingBinding.inflate(layoutInflater)
            deleteLoadingDialog =
                MaterialAlertDialogBuilder(this).setView(loadingBinding.root).setCancelable(false)
                    .create()
            deleteLoadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            deleteLoadingDialog.show()
            CoroutineScope(Dispatchers.Default).launch {
                // Copy each selected video into the trash folder, then remove the original
                for (videoCleaner in ArrayList(selectedVideoCleaners)) {
                    // The loop works on a snapshot of the selection, so main-thread changes to
                    // selectedVideoCleaners during the work do not affect it; files that no longer
                    // exist are skipped.
                    val source = File(videoCleaner.path)
                    if (source.exists()) {
                        try {
                            // A file of the same name already in Trash is overwritten; if copying
                            // fails, the original is kept and the loop moves on.
                            source.copyTo(File(file, source.name), overwrite = true)
                        } catch (e: Exception) {
                            Log.e(TAG, "copy to trash: " + e.message, e)
                            continue
                        }
                        // The MediaStore row is removed only after the file itself is deleted, so
                        // a failed delete leaves both the file and its listing.
                        if (source.delete()) {
                            deleteFileFromMediaStore(contentResolver, source)
                        }
                    }
                }
                // Back on the main thread the loading dialog closes, the selection UI resets to
                // zero and findVideos re-queries, which drops the removed rows.
                withContext(Dispatchers.Main) {
                    deleteLoadingDialog.dismiss()
                    selectedVideoCleaners.clear()
                    this@VideosActivity.binding.actvSelectedVideosCount.visibility = View.GONE
                    this@VideosActivity.binding.acbDelete.isEnabled = false
                    this@VideosActivity.binding.actvSelectedVideosCount.text =
                        "${selectedVideoCleaners.size} " + getString(R.string.videos_selected)
                    findVideos()
                }
            }
        }
        // Delete outright: no trash copy and no loading dialog; each file whose delete succeeds
        // also loses its MediaStore row, then the list refreshes the same way.
        binding.acbDelete.setOnClickListener {
            dialogDelete.dismiss()
            CoroutineScope(Dispatchers.Default).launch {
                for (videoCleaner in ArrayList(selectedVideoCleaners)) {
                    val videoFile = File(videoCleaner.path)
                    if (videoFile.delete()) {
                        deleteFileFromMediaStore(contentResolver, videoFile)
                    }
                }
                withContext(Dispatchers.Main) {
                    selectedVideoCleaners.clear()
                    this@VideosActivity.binding.actvSelectedVideosCount.visibility = View.GONE
                    this@VideosActivity.binding.acbDelete.isEnabled = false
                    this@VideosActivity.binding.actvSelectedVideosCount.text =
                        "${selectedVideoCleaners.size} " + getString(R.string.videos_selected)
                    findVideos()
                }
            }
        }
        dialogDelete.show()
    }

    /**
     * Removes rows whose DATA column equals the file's absolute path. The delete runs on the
     * calling thread, so this returns after it finishes.
     */
    fun deleteFileFromMediaStore(contentResolver: ContentResolver, file: File) {
        try {
            // The row count returned by delete is not used, and any exception is logged and
            // swallowed so the caller's loop continues.
            contentResolver.delete(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?",
                arrayOf(file.absolutePath)
            )
        } catch (e: Exception) {
            Log.e(TAG, "deleteFileFromMediaStore: " + e.message, e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing only initialized dialogs avoids the lateinit access exception when no delete
        // was ever started.
        if (::dialogDelete.isInitialized) dialogDelete.dismiss()
        if (::deleteLoadingDialog.isInitialized) deleteLoadingDialog.dismiss()
    }

    private fun loadAd() {
        // The interstitial is requested only when isAdAvailable(this) returns true; nothing waits
        // for it, so the trash move goes ahead either way.
        if (AdConstantsClass.isAdAvailable(this)) {
            AdManagerClass.zLoadInterstitialAd(
                this,
                "Deep Scan Media Videos Interstitial",
                "Deep_Scan_Media_Interstitial",
                "Deep_Scan_Media_Interstitial_Switcher",
                VideosAdCallback()
            )
        }
    }
}
