/*
 * Builds the duplicate-group list: it hides the percentage text and attaches a
 * DuplicateGroupAdapterCleaner over the activity's groups. The adapter reports delete-button
 * visibility back through showDelete. The same groups list is published to FileListUtilCleaner,
 * and any saved scroll state is restored. The empty view, delete button label and selected-groups
 * counter are then set from the shared selection.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adapters.DuplicateGroupAdapterCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.FileListUtilCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.UtilsCleaner
import kotlin.jvm.internal.Ref

//This function will show all the found duplicate image groups
//and let users select images to delete
internal fun DuplicateImagesActivity.showDuplicateGroups(totalDuplicateImagesCount: Ref.IntRef) {
    // Hide the percentage view
    binding.actvPercentage.visibility = View.GONE
    // Show duplicate groups
    binding.rvDuplicateGroups.visibility = View.VISIBLE
    binding.rvDuplicateGroups.setHasFixedSize(true)

    // With no item animator, rows change without animation when the adapter updates them.
    binding.rvDuplicateGroups.itemAnimator = null
    binding.rvDuplicateGroups.layoutManager = LinearLayoutManager(this)
    adapter = DuplicateGroupAdapterCleaner(
            this,
            groups,
            binding.acbDeleteImages
    ) { isVisible ->
        showDelete(isVisible)
    }
    binding.rvDuplicateGroups.adapter = adapter
    adapter.setOnClickListener(this, this)

    FileListUtilCleaner.duplicateGroups = groups
    // False marks the list as current; deleteSelectedGroups sets it back to true after deleting.
    FileListUtilCleaner.updateList = false

    //restore the saved scroll position of the list
    if (recyclerViewState != null)
        binding.rvDuplicateGroups.layoutManager?.onRestoreInstanceState(recyclerViewState)

    // The selected-groups counter is hidden when the purchase flag is true.
    binding.actvSelectedGroupsCount.visibility = if (SharedPrefs.Companion.getInAppPurchaseValue(this)) View.GONE else View.VISIBLE

    //If there is no groups to show then let the user know.
    binding.llcEmpty.visibility =
            if (groups.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

    showDelete(!groups.isEmpty())

    if (groups.isNotEmpty()) {
        // With 12 duplicate images in 3 groups, the message joins found, 12, images_in, 3 and
        // multiple_image_groups with spaces, each word taken from string resources.
        val findedImagesToDelete = "${resources.getString(R.string.found).plus(" ")}${totalDuplicateImagesCount.element}${" ".plus(resources.getString(R.string.images_in)).plus(" ").plus(groups.size)} ${resources.getString(R.string.multiple_image_groups)}"
        //show the informing message only while the fragment is visible
        if (isFragmentVisible) {
            UtilsCleaner.infoMsg(this, findedImagesToDelete)
        }
    }

    if (FileListUtilCleaner.selectedImages.isNotEmpty()) {
        // The label is the delete string, the selection count, and the total size in parentheses,
        // as in delete 4 (size from getSelectedImagesSize).
        val text = "${getString(R.string.delete).plus(" ")}${FileListUtilCleaner.selectedImages.size.toString()
                .plus(" (").plus(FileListUtilCleaner.getSelectedImagesSize(this)).plus(")")}"
        binding.acbDeleteImages.text = text
    }

    if (FileListUtilCleaner.selectedGroups.isNotEmpty()) {
        binding.actvSelectedGroupsCount.text = "${FileListUtilCleaner.selectedGroups.size.toString().plus(" ").plus(getString(R.string.groups_selected))}"
    }

    // More than five selected groups turns the counter red, matching the five-group limit in
    // deleteSelectedGroups; five or fewer keeps it blue.
    if (FileListUtilCleaner.selectedGroups.size > 5) {
        binding.actvSelectedGroupsCount.setTextColor(resources.getColor(R.color.red_2))
    } else
        binding.actvSelectedGroupsCount.setTextColor(resources.getColor(R.color.blue_2))
}
