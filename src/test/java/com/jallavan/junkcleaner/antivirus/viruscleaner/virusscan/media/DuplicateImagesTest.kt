package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.MainActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.AllFeaturesListActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.DuplicateImagesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DuplicateImagesTest {
    /** A PNG whose left half is light and right half dark ([flip] swaps them); [dot] marks one pixel. */
    private fun png(flip: Boolean, dot: Boolean = false): ByteArray {
        val bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        for (x in 0 until 64) for (y in 0 until 64) bmp.setPixel(x, y, if ((x < 32) != flip) -0x1 else -0x1000000 or (y * 2))
        if (dot) bmp.setPixel(0, 0, -0x10000)
        return ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun homeCardScansGroupsAndDeletesTheExtraCopy() {
        val media = FakeMediaProvider.install()
        val keep = media.add("images", "DCIM/Camera", "a.png", png(false), 3000)
        val copy = media.add("images", "DCIM/Camera", "b.png", png(false, dot = true), 2000)
        val other = media.add("images", "DCIM/Camera", "c.png", png(true), 1000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FakeMediaProvider.settle()
        FakeMediaProvider.tap(main.findViewById<RecyclerView>(R.id.recyclerViewHomeItems)!!, 5)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DuplicateImagesActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DuplicateImagesActivity::class.java, intent).setup().get()
        FakeMediaProvider.settle { screen.groups.isNotEmpty() || screen.binding.llcEmpty.visibility == View.VISIBLE }
        assertEquals(listOf(listOf("a.png", "b.png")), screen.groups.map { g -> g.duplicateImageCleaners.map { it.name } })
        assertEquals("100%", screen.binding.actvPercentage.text.toString())
        FakeMediaProvider.tap(screen.binding.rvDuplicateGroups, 0, R.id.cb_selected)
        screen.binding.acbDeleteImages.performClick()
        FakeMediaProvider.settle { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AllFeaturesListActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("IS_DUPLICATE_ACTIVE", false))
        assertEquals(listOf(keep.absolutePath, other.absolutePath), media.paths("images"))
        assertEquals(listOf(true, false, true), listOf(keep, copy, other).map { it.exists() })
    }
}
