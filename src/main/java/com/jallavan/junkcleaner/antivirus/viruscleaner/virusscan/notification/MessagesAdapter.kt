/*
 * Shows stored notifications in a RecyclerView list and lets the user open the app that posted one
 * or swipe an entry away. ListAdapter diffs each submitted list with the nested DiffUtil callback,
 * keyed on msgId, and the view holder fills in the text and an app icon looked up through
 * PackageManager. attachItemTouchHelper must be called with the RecyclerView before swipes do
 * anything. A swipe deletes the message through the view model and submits a copy of the current
 * list without that row.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.databinding.ItemMessagesLayoutBinding
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationDataClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.interfaces.ItemTouchHelperAdapter

class MessagesAdapter(
    val context: Context,
    val viewModel: NotificationViewModel,
) : ListAdapter<NotificationDataClass, MessagesAdapter.MessagesViewHolder>(DiffUtil()),
    ItemTouchHelperAdapter {
    /**
     * Set by attachItemTouchHelper and null until then.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val binding =
            ItemMessagesLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MessagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Tapping a row launches the app that posted the notification, and nothing happens if that
        // app has no launch intent. FLAG_ACTIVITY_NEW_TASK lets the launch work even when context
        // is not an Activity.
        holder.itemView.setOnClickListener { view: View ->
            val intent = context.packageManager.getLaunchIntentForPackage(item.packageName)
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

        }

    }


    /**
     * Returns null, after printing the stack trace, when the package is no longer installed, so
     * the image view is left empty.
     */
    private fun getApplicationIcon(context: Context, packageName: String): Drawable? {
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    override fun onItemSwiped(position: Int) {
        // Rejects NO_POSITION (-1), which a view holder already being removed can report, and any
        // index past the end of the current list.
        if (position >= 0 && position < currentList.size) {
            val item = getItem(position) // Use getItem(position) to get the item at the given position
            // Remove the item from the list
            val updatedList = currentList.toMutableList()
            updatedList.removeAt(position)

            // The row is removed both from the database and from the displayed list. submitList
            // then diffs the copy against currentList and animates the removal.
            viewModel.removeMessage(item.msgId)
            submitList(updatedList)
        }
    }

    fun attachItemTouchHelper(recyclerView: RecyclerView) {
        val itemTouchHelperCallback = object : ItemTouchHelper
        .SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Not needed, return false
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Remove the swiped message
                val position = viewHolder.adapterPosition
                onItemSwiped(position)
            }
        }

        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    /**
     * msgId identifies the same row across lists, and equals() decides whether that row needs to
     * be rebound.
     */
    class DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<NotificationDataClass>() {
        override fun areItemsTheSame(
            oldItem: NotificationDataClass,
            newItem: NotificationDataClass,
        ): Boolean {
            return oldItem.msgId == newItem.msgId
        }

        override fun areContentsTheSame(
            oldItem: NotificationDataClass,
            newItem: NotificationDataClass,
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class MessagesViewHolder(val binding: ItemMessagesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NotificationDataClass) {
            binding.txtTitle.text = item.msgUser
            binding.txtMessage.text = item.msgContent
            binding.txtDate.text = item.msgPostTime


            val imgAppIcon = binding.imgAppIcon
            imgAppIcon.setImageDrawable(getApplicationIcon(context, item.packageName))
        }


    }


}
