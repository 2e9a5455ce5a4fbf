/*
 * Watches every posted notification and cancels it from the status bar when the user has marked
 * its app as blocked. Each posting is matched against the package list read from
 * NotificationViewModel. A blocked notification from a package outside BLACKLISTED_PACKAGES is
 * stored, a counter kept in SharedPrefs is incremented, and one ongoing summary notification and
 * the launcher badge are refreshed with that count. The view model is built in onCreate, before
 * any callback uses it.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationDataClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.database.NotificationViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.receiver.NotificationButtonReceiver
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import kotlinx.coroutines.runBlocking
import me.leolin.shortcutbadger.ShortcutBadger
import java.text.SimpleDateFormat
import java.util.Date

private const val TAG = "_NotificationService_"
class MyNotificationListenerService() : NotificationListenerService() {
    /**
     * A service is not a ViewModelStoreOwner, so the factory creates this instance directly and no
     * store retains it.
     */
    private lateinit var notificationViewModel: NotificationViewModel
    override fun onCreate() {
        super.onCreate()
        val appContext = application
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(appContext)
        notificationViewModel = viewModelFactory.create(NotificationViewModel::class.java)

    }

    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }


    var count: Int = 0
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val packageName = sbn.packageName
        val postTime = sbn.postTime

        val notification = sbn.notification
        val extras = notification?.extras
        // Read as a CharSequence, so a styled title is handled like a plain one.
        val title = extras?.getCharSequence(Notification.EXTRA_TITLE)
        val content = extras?.getCharSequence(Notification.EXTRA_TEXT)




        // A notification without both a title and text is ignored entirely, even when its app is
        // blocked.
        if ((content != null) && (title != null)) {
            val newNotification = NotificationDataClass(
                postTime,
                title.toString(),
                content.toString(),
                convertToTime(postTime),
                packageName
            )

            // Device Apps Blocked or Not Blocked Condition
            val appData = runBlocking {
                // runBlocking waits for the suspending query, so the package list is read fresh
                // for every posted notification.
                notificationViewModel.getPackagesList()
            }
            // An app that is missing from the list is treated as not blocked and left alone.
            val checkApp = appData.find { it.packageName == packageName }

            if (checkApp != null){
                if (checkApp.isBlocked){

                    // Every blocked app's notification is cancelled by key, including those from
                    // blacklisted packages.
                    cancelNotification(sbn.key)

                    // Blacklisted packages are cancelled but never stored, counted or badged.
                    if (packageName !in ConstantsUtils.BLACKLISTED_PACKAGES){
                        // A title containing "1 new conversation" is not stored, but it still adds
                        // to the counter.
                        if (!title.toString().contains("1 new conversation")) {
                            notificationViewModel.insertData(newNotification)
                        }

                        // Load the current counter value and increment it
                        val counter =
                            SharedPrefs.getInt(this, "counter", 0) + 1

                        // The counter persists across service restarts. For example, a stored 4
                        // becomes 5, and 5 is then shown in the summary and the badge.
                        SharedPrefs.setInt(this, "counter", counter)

                        // Log the updated counter value
                        Log.d(TAG, "onNotificationPosted: Notification Counter: $counter")

                        // Update the notification badge count with the updated counter value
                        createNotificationWithBadgeCount(this, counter)
                    }
                }

            }

        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        count = 0
    }
    /**
     * Uses SimpleDateFormat's default locale and time zone at minute precision, so seconds are
     * dropped.
     */
    private fun convertToTime(millis: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date(millis)
        val formattedTime = dateFormat.format(date)
        return formattedTime
    }

    /**
     * Rebuilds and reposts the summary under the fixed id 1, so each call replaces the previous
     * summary instead of adding another.
     */
    private fun createNotificationWithBadgeCount(context: Context, count: Int) {
        val openAppIntent = Intent(context, NotificationMainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("FRAGMENT_VALUE", true)
            // The SharedPrefs flag is written when this intent is built, not when it is tapped.
            SharedPrefs.setBoolean(context,"FRAGMENT_VALUE",true)
        }
        val openAppPendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        val deleteIntent = Intent(context, NotificationButtonReceiver::class.java).apply {
            action = "DELETE_NOTIFICATION"
        }
        // Delivered to NotificationButtonReceiver with the action DELETE_NOTIFICATION when the
        // summary is dismissed.
        val deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationView = RemoteViews(context.packageName, R.layout.custom_notification_layout)
        notificationView.setTextViewText(R.id.txtNotificationMsg, "Junk Notifications: $count")

        // The Clear All button opens the activity in a fresh task, with "delete all" as
        // EXTRA_VALUE.
        val btnOpen = Intent(context, NotificationMainActivity::class.java).apply {
            putExtra("EXTRA_VALUE", "delete all")
            putExtra("FRAGMENT_VALUE", true)
            SharedPrefs.setBoolean(context,"FRAGMENT_VALUE",true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val btnOpenPendingIntent = PendingIntent.getActivity(context, 0, btnOpen, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        notificationView.setOnClickPendingIntent(R.id.btnClearAll, btnOpenPendingIntent)

        // Notification channels are required from API 26, and registering the same id again does
        // not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "channel_id"
            val channelName = "Channel Name"
            val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, channelImportance)
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }

        // setOngoing keeps the summary pinned, setOnlyAlertOnce stops each count update from
        // alerting again, and setNumber gives the count to launchers that read it.
        val notification = NotificationCompat.Builder(context, "channel_id")
            .setContentTitle("New Notification")
            .setContentText("Junk Notifications: $count")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setNumber(count)
            .setContentIntent(openAppPendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setCustomBigContentView(notificationView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1, notification)

        // Update the badge count
        updateNotificationBadgeCount(count)
    }



    /**
     * Sets the count on launchers that ShortcutBadger supports.
     */
    private fun updateNotificationBadgeCount(count: Int) {
        // Update the launcher badge count using the ShortcutBadger library
        ShortcutBadger.applyCount(this, count)
    }



}
