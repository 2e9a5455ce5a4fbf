/*
 * Adapts a list of detected virus-file records into RecyclerView rows, reading each file's name,
 * size and modification date from the file system at bind time. A row is hidden when its score is
 * zero or less. Tapping its delete button opens a confirmation dialog that deletes the file and,
 * through the view model, its database record on an IO coroutine, then switches to the main thread
 * to log and possibly animate. Tapping the row opens a details dialog. The nested DiffUtil matches
 * records by id when the list is replaced.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemFileCleanerBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.VirusDetectionFileInfoBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.WarningDialogLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesClassCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.junkscan.virusfiles_db.VirusFilesViewModelCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VirusFilesDetectionDataBaseAdapterCleaner(
    private val activity: Activity,
    val vmCleaner: VirusFilesViewModelCleaner
) :
    ListAdapter<VirusFilesClassCleaner, VirusFilesDetectionDataBaseAdapterCleaner.ViewHolder>(
        DiffUtil()
    ) {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * binding code reads the holder's own binding instead.
     */
    lateinit var binding: ItemFileCleanerBinding
    val TAG = "Virus_File_Detection_Adapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemFileCleanerBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = currentList[position]
        val binding = holder.binding
        binding.acbIgnore.visibility = View.INVISIBLE
        // Name, size and date come from the file at the stored path, not from the record's fields.
        binding.actvName.text = getFileName(data.virusFilePath)
        binding.actvPath.text = data.virusFilePath

        binding.actvDateModified.text = getLastModifiedDate(
            data.virusFilePath
        )
        binding.actvSize.text =
            Formatter.formatFileSize(activity, getFileSize(data.virusFilePath))

        // A score of 0 or -3 sets the row to GONE, and a score of 5 makes it VISIBLE again; both
        // branches are needed because holders can be reused.
        if (data.virusFilesScore <= 0) {
            holder.itemView.visibility = View.GONE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }

        binding.acbDelete.setOnClickListener {
            // The position is captured when the row is bound and passed through unchanged.
            showDeleteDialog(data, getFileName(data.virusFilePath), data.virusFilePath, position)
        }
        holder.itemView.setOnClickListener {
            showMoreInfoDialog(data)
       }
    }

    private fun getFileName(filePath: String): String {
        val file = File(filePath)
        return file.name
    }

    private fun getLastModifiedDate(filePath: String): String {
        val file = File(filePath)
        // File.lastModified returns 0 for a missing file, so a deleted path formats as the epoch
        // time in the default time zone.
        val lastModifiedTime = file.lastModified()

        // Define date format as "hh:mm a MM-dd-yyyy"
        val simpleDateFormat = SimpleDateFormat("hh:mm a MM-dd-yyyy", Locale.getDefault())

        // Format the last modified date
        val formattedDate = simpleDateFormat.format(Date(lastModifiedTime))

        return formattedDate
    }

    private fun getFileSize(filePath: String): Long {
        val file = File(filePath)
        // File.length returns 0 for a missing file, which formatFileSize renders as a zero size.
        return file.length()
    }

    private fun showDeleteDialog(md: VirusFilesClassCleaner, fileName: String, filePath: String, position: Int) {
        val binding = WarningDialogLayoutBinding.inflate(activity.layoutInflater)
        val view = binding.root

        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(view)
            .setCancelable(false)
            .create()
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnYes.setOnClickListener {
            // The dialog is dismissed before the background work starts, so it is no longer on
            // screen while the file is being deleted.
            dialog.dismiss()

            // Delete the file and its database entry off the main thread, then report on the main thread
            CoroutineScope(Dispatchers.IO).launch {
                val isDeleted = deleteFile(filePath)
                // The database record is removed whether or not the file deletion succeeded.
                vmCleaner.deleteItemFromDById(md.id)

                withContext(Dispatchers.Main) {
                    if (isDeleted) {
                        Log.d(TAG, "showDeleteDialog: File Deleted")
                    } else {
                        Log.d(TAG, "showDeleteDialog: Failed to Delete: $filePath")
                    }
                    // The animation dialog runs only when the list held exactly one entry at this
                    // moment, and it receives the already dismissed dialog.
                    if (currentList.size==1){
                        UtilsCleaner.deleteAnimationDialog(activity, dialog, "VirusFilesDetectionDataBaseAdapterCleaner")
                    }
                }
            }
        }
        dialog.show()
    }

    private fun showMoreInfoDialog(md: VirusFilesClassCleaner) {
        val binding = VirusDetectionFileInfoBinding.inflate(activity.layoutInflater)
        val view = binding.root

        val dialog = MaterialAlertDialogBuilder(activity)
            .setView(view)
            .setCancelable(false)
            .create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        when {
            // A when runs only its first matching branch, so at most one of the three sections is
            // hidden.
            md.virusFilePath.isEmpty() -> {
                binding.packageCL.visibility = View.GONE
            }
            md.virusFileName.isEmpty() -> {
                binding.virusTypeCL.visibility = View.GONE
            }
            md.virusFilesScore.toString().isEmpty() -> {
                binding.scoreCL.visibility = View.GONE
            }
        }

        // The texts are set even for a hidden section, where they stay invisible.
        binding.packageName.text = md.virusFilePath
        binding.virusTypeTV.text = md.virusFileName
        binding.virusScoreTV.text = md.virusFilesScore.toString()

        binding.crossBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // File.delete reports failure as false rather than throwing, and it also returns false
        // when the path does not exist.
        return file.delete()
    }

    inner class ViewHolder(val binding: ItemFileCleanerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Opens the same delete confirmation as the row's delete button, using the given record
         * and position.
         */
        fun bind(md: VirusFilesClassCleaner, position: Int, itemView: View) {
            showDeleteDialog(md, getFileName(md.virusFilePath), md.virusFilePath, position)
         }
    }

    override fun getItemId(position: Int): Long {
        // Item ids are simply the row positions.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView pools holders by view type, so returning the position gives every row its
        // own type and its own pool.
        return position
    }

    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<VirusFilesClassCleaner>() {
        override fun areItemsTheSame(
            oldItem: VirusFilesClassCleaner,
            newItem: VirusFilesClassCleaner
        ):
                Boolean {
            // Two records are treated as the same item when their database ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: VirusFilesClassCleaner,
            newItem: VirusFilesClassCleaner
        ):
                Boolean {
            // Content equality relies on the record class's equals, and a mismatch makes the row
            // rebind.
            return oldItem == newItem

        }
    }
}
