/*
 * FakeMediaStore is a ContentProvider over a single in-memory SQLite files table. add writes a
 * real zero-filled file and inserts its row, and paths lists the stored paths. Both query
 * overloads and delete go through where, which adds a media_type filter taken from the URI ahead
 * of the caller's selection. The first test registers the provider under the "media" authority,
 * seeds it and drives ClearFileActivity's tabs: listing, opening and deleting checked files, and
 * the coin row written afterwards. The second test runs DiskUtil.getBuildSelection against a small
 * table to pin each file type's size bounds and MIME list.
 */
package com.lornevik.water.card

import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.view.View
import com.lornevik.water.card.data.FileType
import com.lornevik.water.card.db.DBManager
import com.lornevik.water.card.ui.activity.clear.file.ClearFileActivity
import com.lornevik.water.card.ui.activity.clear.file.ClearListFragment
import com.lornevik.water.card.util.DiskUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * The device's MediaStore: one files table, whose images, audio and video URIs show their media
 * type. As from Android 11, the sort order takes only SQL's ordering grammar; a range comes as
 * limit and offset arguments.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * create(null) gives an in-memory database that exists only as long as this provider instance.
     */
    val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL("create table files(_id integer primary key, _data text, _size integer, date_modified integer, _display_name text, mime_type text, media_type integer)")
    }

    /** The selection and its arguments, the URI's media type first as a parameter. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val media = mapOf("images" to 1, "audio" to 2, "video" to 3)[uri.pathSegments[1]]
        // The caller's selection is parenthesised so its own "or" stays inside it: images plus
        // "_size > ?" becomes "media_type = ? and (_size > ?)" with args ["1", …]. With neither
        // part the result is null, meaning no where clause.
        val where = listOfNotNull(media?.let { "media_type = ?" }, selection?.let { "($it)" })
            .joinToString(" and ").ifEmpty { null }
        val whereArgs = (listOfNotNull(media?.toString()) + args.orEmpty()).toTypedArray()
        return where to whereArgs.takeIf { it.isNotEmpty() }
    }

    /**
     * media defaults to 0, which no URI filter asks for, and date_modified is left null; the
     * written File is returned.
     */
    fun add(path: String, size: Int, mime: String, media: Int = 0) = File(path).let {
        it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(size))
        db.insert("files", null, ContentValues().apply {
            put("_data", path); put("_size", size); put("_display_name", it.name)
            put("mime_type", mime); put("media_type", media)
        })
        it
    }

    /**
     * Ordered by _id, so paths come back in insertion order.
     */
    fun paths() = db.rawQuery("select _data from files order by _id", null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, order: String?) =
        select(uri, p, s, a, order, null)
    override fun query(uri: Uri, p: Array<String>?, q: Bundle?, c: CancellationSignal?): Cursor {
        val args = q ?: Bundle.EMPTY
        // A limit applies only when QUERY_ARG_LIMIT is given and not negative. The offset defaults
        // to 0, and the string takes SQLite's "offset,count" form, e.g. "20,10".
        val limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1).takeIf { it >= 0 }
            ?.let { "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},$it" }
        return select(uri, p, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit)
    }
    private fun select(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, order: String?, limit: String?) =
        where(uri, s, a).let { (w, args) ->
            SQLiteQueryBuilder().apply {
                // Strict grammar rejects selections and sort orders that are not plain SQL, and
                // the projection map admits only these seven column names.
                tables = "files"; isStrictGrammar = true
                projectionMap = listOf("_id", "_data", "_size", "date_modified", "_display_name", "mime_type", "media_type").associateWith { it }
            }.query(db, p, w, args, null, null, order, limit)
        }
    /**
     * Deletes use the same media filter, so an images URI cannot remove non-image rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) =
        where(uri, s, a).let { (w, args) -> db.delete("files", w, args) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {

    @After
    fun tearDown() = AppHost.reset()

    /** Runs the main looper until [done] holds (background loads reach it at their own pace). */
    private fun until(done: () -> Boolean) {
        repeat(100) { if (done()) return; AppHost.settle(2); AppHost.idle(1) }
    }

    @Test
    fun fileManagerPagesMediaDeletesCheckedAndOpensFiles() {
        // Registering under "media", the MediaStore authority, makes the app's media queries read
        // this table.
        val store = Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get()
        val root = Environment.getExternalStorageDirectory().path
        val a = store.add("$root/DCIM/a.jpg", 1024, "image/jpeg", 1)
        val b = store.add("$root/DCIM/b.jpg", 2048, "image/jpeg", 1)
        store.add("$root/Documents/readme", 300, "text/plain")
        store.add("$root/Download/x.zip", 500, "application/zip")
        val activity = Robolectric.buildActivity(ClearFileActivity::class.java).setup().get()
        val tabs = activity.binding.tabLayout
        assertEquals(listOf("图片", "视频", "音频", "apk", "文档", "zip"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        // ViewPager2's FragmentStateAdapter tags each page's fragment "f" plus its item id, so
        // "f0" is the first tab.
        val images = (activity.supportFragmentManager.findFragmentByTag("f0") as ClearListFragment).binding
        until { images.rv.childCount == 2 }
        assertEquals(2, images.rv.childCount)
        images.rv.getChildAt(0).performClick()
        val view = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "image/jpeg", view.action to view.type)
        // The first image row is b.jpg, and its external-storage path is mapped under the
        // provider's "external" root.
        assertEquals("content://${BuildConfig.APPLICATION_ID}.fileProvider/external/DCIM/b.jpg", view.dataString)

        // Ticks the second row, a.jpg, through its select view.
        images.rv.getChildAt(1).findViewById<View>(R.id.select)!!.performClick()
        images.delete.performClick()
        until { images.rv.childCount == 1 }
        assertFalse(a.exists())
        // Only a.jpg's row is gone from the table; the other three rows stay in insertion order.
        assertEquals(listOf(b.path, "$root/Documents/readme", "$root/Download/x.zip"), store.paths())
        assertEquals(1, images.rv.childCount)
        AppHost.settle()
        val coin = runBlocking { DBManager.queryLastCoin() }
        // The same ledger row as after a cache clean: code 4 with a balance of 10 from an empty
        // ledger.
        assertEquals(4 to 10, coin.business to coin.curtotal)

        tabs.getTabAt(4)!!.select()
        AppHost.idle(1)
        val docs = (activity.supportFragmentManager.findFragmentByTag("f4") as ClearListFragment).binding
        until { docs.rv.childCount > 0 }
        assertEquals(listOf(listOf("readme", "300B")), (0 until docs.rv.childCount).map { AppHost.texts(docs.rv.getChildAt(it)) })
        docs.rv.getChildAt(0).performClick()
        val chooser = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A document of this kind opens through a type chooser; item 0 starts a view intent typed
        // text/plain.
        assertEquals(listOf("文本", "音频", "视频", "图片"), shadowOf(chooser).items.map { it.toString() })
        shadowOf(chooser).clickOnItem(0)
        assertEquals("text/plain", shadowOf(AppHost.app).nextStartedActivity.type)

        tabs.getTabAt(5)!!.select()
        AppHost.idle(1)
        val zips = (activity.supportFragmentManager.findFragmentByTag("f5") as ClearListFragment).binding
        until { zips.rv.childCount > 0 }
        assertEquals(listOf(listOf("x.zip", "500B")), (0 until zips.rv.childCount).map { AppHost.texts(zips.rv.getChildAt(it)) })
    }

    @Test
    fun selectionsKeepTheirBoundsAndTypes() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("create table files(_data text, _size integer, mime_type text)")
        val docs = listOf("text/plain", "text/html", "application/pdf", "application/epub", "application/msword",
            "application/vnd.ms-excel", "application/vnd.ms-powerpoint")
        val rows = listOf(
            Triple("big.at", 10485760, "video/mp4"), Triple("big.over", 10485761, "video/mp4"),
            Triple("small.under", 51199, "image/png"), Triple("small.at", 51200, "image/png"),
            Triple("x.zip", 60000, "application/zip"), Triple("x.rar", 60000, "application/x-rar"),
            Triple("app.apk", 60000, "application/vnd.android.package-archive"),
            Triple("app.apk.bak", 60000, "application/octet-stream"), Triple("csv", 60000, "text/csv")
        ) + docs.map { Triple("doc:$it", 60000, it) }
        for ((path, size, mime) in rows) db.execSQL("insert into files values(?, ?, ?)", arrayOf(path, size, mime))
        fun pick(type: FileType) = db.query("files", arrayOf("_data"), DiskUtil.getBuildSelection(type), null, null, null, null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

        // 10485760 bytes (10 × 1024 × 1024) is not enough for a big file; one byte more is.
        assertEquals(listOf("big.over"), pick(FileType.BIG_FILE))
        // Small files must be under 51200 bytes (50 × 1024); exactly 51200 is left out.
        assertEquals(listOf("small.under"), pick(FileType.SMALL_FILE))
        assertEquals(listOf("x.zip"), pick(FileType.ZIP))
        // Only the package-archive MIME type counts, not an .apk.bak stored as octet-stream.
        assertEquals(listOf("app.apk"), pick(FileType.APK))
        // Exactly the seven document MIME types match, in table order; text/csv does not.
        assertEquals(docs.map { "doc:$it" }, pick(FileType.DOC))
        // Images, video and audio get no selection at all.
        for (t in listOf(FileType.IMAGES, FileType.VIDEO, FileType.AUDIO)) assertNull(DiskUtil.getBuildSelection(t))
    }
}
