/*
 * Exercises the Room-backed stores through the same RoomModule providers the app uses: a
 * WhiteListAppViewModel over DatabaseRepository, and DatabaseRepositoryCleaner with its
 * ignored-files DAO. Writes go through offMain or runBlocking. Reads come back as LiveData, which
 * awaitValue observes until the expected size appears. Each test also reads the signature list and
 * expects it empty.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.virus

import androidx.lifecycle.LiveData
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection.RoomModule
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.IgnoredFileCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.WhiteListApp
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.repository.DatabaseRepository
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.DatabaseRepositoryCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.WhiteListAppViewModel
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VirusDataLayerTest {
    /** The latest value the LiveData emits once [expected] holds. */
    private fun <T> LiveData<T>.awaitValue(expected: (T) -> Boolean): T {
        var last: T? = null
        // observeForever needs no LifecycleOwner, so the LiveData becomes active without an
        // activity and starts emitting.
        observeForever { last = it }
        // The predicate decides which emission counts, so a stale list keeps the wait going; for
        // example, a size of 2 shows up before the removal lands.
        Shell.until(20000, 200) { last?.let(expected) == true }
        // If until returns with no emission seen, last is still null and the !! throws.
        return last!!
    }

    /** Room refuses writes on the main thread unless allowed, as the app's callers know. */
    private fun offMain(block: () -> Unit) = Thread(block).apply { start(); join() }

    @Test
    fun whiteListAndSignaturesThroughViewModel() {
        // The whitelist and signature databases are two separate Room databases, each built on the
        // test application and joined in one repository.
        val repo = DatabaseRepository(
            RoomModule.provideWhiteListAppDao(RoomModule.provideWhiteListAppDatabase(app)),
            RoomModule.provideAntivirusDao(RoomModule.provideSignatureDatabase(app))
        )
        val vm = WhiteListAppViewModel(repo)
        val kept = WhiteListApp("com.example.kept", 10001)
        // join waits for the writing thread to end, yet the LiveData may emit later, hence
        // awaitValue.
        offMain { vm.addWhiteListApps(listOf(kept, WhiteListApp("com.example.other", 10002))) }
        assertEquals(2, vm.getWhiteListApps().awaitValue { it.size == 2 }.size)
        // The app passed to removal is a fresh object with the same package and number as the
        // added one, not the instance that was stored.
        offMain { vm.removeWhiteListApp(WhiteListApp("com.example.other", 10002)) }
        assertEquals(listOf(kept), vm.getWhiteListApps().awaitValue { it.size == 1 })
        // The signature database opens from its asset and reads.
        assertEquals(emptyList<Any>(), vm.getSignatureList().awaitValue { true })
    }

    @Test
    fun ignoredFilesAndSignaturesThroughCleanerRepository() {
        val repo = DatabaseRepositoryCleaner(
            RoomModule.provideWhiteListAppDao2(RoomModule.provideWhiteListAppDatabase2(app)),
            RoomModule.provideAntivirusDao2(RoomModule.provideSignatureDatabase2(app)),
            RoomModule.provideIgnoredFilesDao(RoomModule.provideIgnoredFilesDatabase(app))
        )
        val file = IgnoredFileCleaner("/sdcard/Download/a.apk")
        // runBlocking waits on this thread for each call, so the deletion runs only after both
        // inserts.
        runBlocking { repo.ignoreFile(listOf(file, IgnoredFileCleaner("/sdcard/b.apk"))) }
        runBlocking { repo.deleteIgnoredFile(IgnoredFileCleaner("/sdcard/b.apk")) }
        // /sdcard/b.apk was added and then deleted, which leaves only /sdcard/Download/a.apk.
        assertEquals(listOf(file), repo.getIgnoredFiles().awaitValue { it.size == 1 })
        assertEquals(emptyList<Any>(), repo.getSignatureList().awaitValue { true })
    }
}
