package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** Every view-binding class inflates its linked layout and finds each of its views by the ids R gives. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ThemeNoActionBar)
        val inflater = LayoutInflater.from(context)
        val folder = File(javaClass.classLoader!!.getResource(
            javaClass.`package`!!.name.replace('.', '/') + "/databinding/ActivityMainBinding.class")!!.toURI()).parentFile
        val names = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertTrue(names.size > 80)
        val failures = names.sorted().mapNotNull { name ->
            val binding = Class.forName(javaClass.`package`!!.name + ".databinding." + name)
            try {
                val attach = binding.methods.firstOrNull {
                    it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.size == 3
                }
                val result = if (attach != null) attach.invoke(null, inflater, FrameLayout(context), false)
                else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                if (binding.getMethod("getRoot").invoke(result) == null) "$name: no root" else null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
