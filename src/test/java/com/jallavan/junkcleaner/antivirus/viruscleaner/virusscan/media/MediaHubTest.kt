/*
 * Robolectric tests of the media hub. The first opens the hub from home card 4, checks its storage
 * figures, and checks that tiles 0 to 3 start the videos, audios, images and trash screens. The
 * second denies all-files access through AppOpsManager so that the hub asks for it. It then walks
 * the grant path through system settings and the cancel path, which finishes the hub.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.app.Activity
import android.app.AppOpsManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AudiosActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.ImagesActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.TrashActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.VideosActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MediaHubTest {
    @Test
    fun homeCardOpensHubWithStorageAndTiles() {
        FakeMediaProvider.install()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The condition is never true, so home gets the full wait to settle before its card is
        // tapped.
        Shell.until(300) { false }
        FakeMediaProvider.tap(main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!, 4)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MediaCleanActivity::class.java.name, intent.component!!.className)
        val hub = Robolectric.buildActivity(MediaCleanActivity::class.java, intent).setup().get()
        // The root's 4 GiB, full, and shared storage's 40 of 64 GiB, as Home shows them (ShellJobsTest).
        assertEquals("65", hub.findViewById<TextView>(R.id.actv_percentage)!!.text.toString())
        // Used is 4 + 40 = 44 and total is 4 + 64 = 68; 44/68 ≈ 0.647, which gives the 65 checked
        // above.
        assertEquals("44.0 GB / 68.0 GB", hub.findViewById<TextView>(R.id.actv_storage)!!.text.toString())
        val tiles = hub.findViewById<RecyclerView>(R.id.recyclerViewMedia)!!
        // Each tap consumes the next started activity, so every entry is the screen that this tile
        // alone started.
        val opened = (0..3).map { FakeMediaProvider.tap(tiles, it); shadowOf(hub).nextStartedActivity.component!!.className }
        assertEquals(listOf(VideosActivity::class, AudiosActivity::class, ImagesActivity::class, TrashActivity::class).map { it.java.name }, opened)
    }

    @Test
    fun hubWithoutAllFilesAccessAsksThroughSettingsAndCancelLeaves() {
        FakeMediaProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // Sets the MANAGE_EXTERNAL_STORAGE app op for this uid and package; with MODE_ERRORED, the
        // hub treats access as missing and shows its dialog.
        fun access(mode: Int) = app.getSystemService(AppOpsManager::class.java)
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.packageName, mode)
        access(AppOpsManager.MODE_ERRORED)
        val hub = Robolectric.buildActivity(MediaCleanActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.txtDescription)!!.text.startsWith(hub.getString(R.string.msg_deep_clean_files_perm_msg)))
        dialog.findViewById<View>(R.id.permGrant)!!.performClick()
        // The grant button starts system settings for a result, on the all-files-access page.
        val settings = shadowOf(hub).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Access is allowed before the result arrives, so when the hub handles RESULT_OK, it finds
        // access granted and shows the toast.
        access(AppOpsManager.MODE_ALLOWED)
        shadowOf(hub).receiveResult(settings, Activity.RESULT_OK, null)
        assertEquals(hub.getString(R.string.permission_granted), ShadowToast.getTextOfLatestToast())

        access(AppOpsManager.MODE_ERRORED)
        // A fresh hub with access denied again shows the same dialog, and its cancel button must
        // finish the hub.
        val again = Robolectric.buildActivity(MediaCleanActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.permCancel)!!.performClick()
        assertTrue(again.isFinishing)
    }
}
