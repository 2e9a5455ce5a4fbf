package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.R
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities.MediaCleanActivity
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.AdManagerClass
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.shell.Shell
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

/**
 * Test stand-in for the device's MediaStore ("media" authority): rows held in memory, one table per
 * media type (images, video, audio); "file" spans all of them. Answers the queries, inserts, deletes
 * and file opens (loadThumbnail) the app makes.
 */
class FakeMediaProvider : ContentProvider() {
    val rows = ArrayList<MutableMap<String, Any?>>()
    /** Paths whose rows the app may not delete, as the device refuses rows of files the app doesn't own. */
    val refused = HashSet<String>()
    private var nextId = 1L

    override fun onCreate() = true

    private fun table(uri: Uri) = uri.pathSegments.getOrNull(1) ?: "file"

    @Synchronized
    private fun match(uri: Uri, selection: String?, args: Array<String>?): List<MutableMap<String, Any?>> {
        val t = table(uri)
        val id = uri.lastPathSegment?.toLongOrNull()
        var list = rows.filter { (t == "file" || it["table"] == t) && (id == null || it[MediaStore.MediaColumns._ID] == id) }
        if (selection != null) {
            val m = Regex("""\s*(\w+)\s*(!=|=)\s*\?\s*""").matchEntire(selection) ?: error("selection $selection")
            val (col, op) = m.destructured
            list = list.filter { (it[col]?.toString() == args!![0]) == (op == "=") }
        }
        return list
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        var list = match(uri, selection, args)
        if (sort != null) {
            val (col, dir) = (sort.trim().split(Regex("\\s+")) + "ASC").let { it[0] to it[1] }
            val cmp = compareBy<Map<String, Any?>> { (it[col] as? Number)?.toLong() }.thenBy { it[col]?.toString() }
            list = list.sortedWith(if (dir.equals("desc", true)) cmp.reversed() else cmp)
        }
        val cols = projection ?: rows.flatMap { it.keys }.distinct().toTypedArray()
        return MatrixCursor(cols).apply { list.forEach { r -> addRow(cols.map { r[it] }) } }
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = HashMap<String, Any?>()
        values?.keySet()?.forEach { row[it] = values.get(it) }
        row["table"] = table(uri)
        row[MediaStore.MediaColumns._ID] = nextId++
        rows.add(row)
        return ContentUris.withAppendedId(uri, row[MediaStore.MediaColumns._ID] as Long)
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        if (args?.firstOrNull() in refused) throw SecurityException("${args!![0]} is not owned by the app")
        val gone = match(uri, selection, args)
        rows.removeAll(gone.toSet())
        return gone.size
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri) = match(uri, null, null).firstOrNull()?.get(MediaStore.MediaColumns.MIME_TYPE) as String?

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(match(uri, null, null).single()[MediaStore.MediaColumns.DATA] as String),
            ParcelFileDescriptor.MODE_READ_ONLY)

    /** Writes [bytes] to [folder]/[name] under external storage and adds its row to [table]. */
    fun add(table: String, folder: String, name: String, bytes: ByteArray, dateTaken: Long = 0L, mime: String? = null): File {
        val file = File(sdcard(), "$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        insert(Uri.parse("content://media/external/$table/media"), ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
            put(MediaStore.MediaColumns.TITLE, name.substringBeforeLast('.'))
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime ?: mapOf("images" to "image/png", "video" to "video/mp4", "audio" to "audio/mpeg")[table])
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, dateTaken)
            put(MediaStore.MediaColumns.DATE_ADDED, dateTaken / 1000)
            put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, File(folder).name)
        })
        return file
    }

    /** The DATA paths of the rows of [table]. */
    @Synchronized
    fun paths(table: String) = rows.filter { it["table"] == table }.map { it[MediaStore.MediaColumns.DATA] as String }.sorted()

    companion object {
        /** Lays [rv] out and taps its row at [pos], as a finger would. */
        fun tap(rv: androidx.recyclerview.widget.RecyclerView, pos: Int, id: Int = 0) {
            lay(rv)
            val row = rv.findViewHolderForAdapterPosition(pos)!!.itemView
            (if (id == 0) row else row.findViewById<android.view.View>(id)!!).performClick()
        }

        /** Taps the rows [pos] of [rv], then a second passes (the screen draws its pending frames) before the next press. */
        fun pick(rv: androidx.recyclerview.widget.RecyclerView, vararg pos: Int) {
            pos.forEach { tap(rv, it) }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }

        /** Lays [rv] out as the next frame would (binding its rows). */
        fun lay(rv: androidx.recyclerview.widget.RecyclerView) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
        }

        /** The text of view [id] in each row [rv] shows, top to bottom. */
        fun texts(rv: androidx.recyclerview.widget.RecyclerView, id: Int = R.id.actv_name): List<String> {
            lay(rv)
            return (0 until (rv.adapter?.itemCount ?: 0)).map {
                rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(id)!!.text.toString()
            }
        }

        /** Opens the media hub, taps its tile [tile] and starts the screen it opens. */
        fun fromHub(tile: Int): android.app.Activity {
            val hub = Robolectric.buildActivity(MediaCleanActivity::class.java).setup().get()
            tap(hub.findViewById(R.id.recyclerViewMedia)!!, tile)
            return Shell.start(shadowOf(hub).nextStartedActivity)
        }

        /** The run's external storage: the EXTERNAL_STORAGE folder the build sets, made Robolectric's too. */
        fun sdcard(): File = File(System.getenv("EXTERNAL_STORAGE") ?: "target/sdcard").absoluteFile

        /** Storage with space registered, access granted and a fresh, empty media provider. */
        fun install(): FakeMediaProvider {
            // Not wiped: forks of one run share this folder (each test makes its own files).
            val dir = sdcard()
            AdManagerClass.zInterstitialAdInAdvance = null
            Files.createDirectories(dir.toPath())
            ShadowEnvironment.setExternalStorageDirectory(dir.toPath())
            ShadowEnvironment.addExternalDir(dir.path)
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
            Shell.storage()
            return Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        }
    }
}
