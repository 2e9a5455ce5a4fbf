package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils.SharedPrefs
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Gets DELETE_NOTIFICATION when the user dismisses the counter notification: the count starts
 * again from 0 and the launcher badge is cleared.
 */
class NotificationButtonReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "DELETE_NOTIFICATION") {
            SharedPrefs.setInt(context, "counter", 0)
            ShortcutBadger.removeCount(context)
        }
    }
}
