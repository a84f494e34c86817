/*
 * Tests the album picker's media query and its two selection models. A content provider registered
 * under the media authority answers every query with one row and keeps the last selection and
 * arguments in companion fields, which the first test reads back. setUp forces AsyncTask work to
 * run inline, and tearDown restores it. The other tests drive the grid model and the preview strip
 * with max counts of 2 and 1, and check the checked lists and the shared count.
 */
package com.zalnonix.album.ui

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.bean.Album
import com.zalnonix.album.bean.MediaItem
import com.zalnonix.palmtranslator.AlbumSelector
import com.zalnonix.palmtranslator.CheckClickListener
import com.zalnonix.palmtranslator.ImageSelector
import com.zalnonix.palmtranslator.ViewUtils
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPausedAsyncTask

/** The album picker: the device's media found through MediaStore, and the picking rules of its grid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumPickTest {

    /** The media provider of a phone holding one photo; it keeps the last query it was asked. */
    class PhoneMedia : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row for any URI: the _data column holds a fixed path and every other
         * requested column holds 7. projection!! throws if a caller asks for all columns with a
         * null projection.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Kept in companion fields, which the first test reads after loading.
            lastSelection = selection
            lastArgs = args?.toList()
            return MatrixCursor(projection).apply {
                addRow(projection!!.map { column -> if (column == "_data") "/sdcard/DCIM/a.jpg" else 7 })
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        ViewUtils.application = RuntimeEnvironment.getApplication()
        // Any AsyncTask work runs immediately on the calling thread, so loading needs no extra
        // waiting; tearDown resets this for later tests.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
    }

    @After
    fun tearDown() = ShadowPausedAsyncTask.reset()

    @Test
    fun photosOfAnAlbumAreFoundWithTheSizeBoundAsAnArgument() {
        // Registers the provider for the media authority so the picker's MediaStore queries reach
        // it.
        Robolectric.setupContentProvider(PhoneMedia::class.java, "media")
        val found = mutableListOf<MediaItem>()
        val selector = AlbumSelector().apply {
            activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // With minSize 1024 the query must filter on size and pass 1024 as a bound argument
            // rather than inline.
            options = MediaOptions().apply { selectMode = 2; minSize = 1024 }
            callback = object : AlbumSelector.SelectionListener {
                override fun onMediaLoaded(items: MutableList<MediaItem>) { found += items }
                override fun onLoadStart() {}
            }
        }
        // The album id 42 appears in the selection as the text bucket_id =42, not as a bound
        // argument.
        selector.loadMedia(Album("42", null, "Camera", 1))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("/sdcard/DCIM/a.jpg"), found.map { it.path })
        assertTrue(lastSelection!!.startsWith("media_type=1 AND _size>=? AND bucket_id =42"))
        assertEquals(listOf("1024"), lastArgs)
    }

    @Test
    fun theGridChecksNoMoreThanMaxCount() {
        val count = MutableLiveData<Int>()
        val grid = MediaVm(count).apply {
            maxCount = 2
            // Four items, each with its own content URI, under a cap of 2.
            setItems((1..4).map { MediaItem().apply { uri = Uri.parse("content://media/external/file/$it") } })
        }
        val items = grid.items.map { it as MediaItem }
        // A range over indices 0 to 3 is checked, but only items 0 and 1 end up checked: the cap
        // of 2 stops it, filling from the low end.
        grid.updateRange(3, 0, true)
        assertEquals(items.take(2), grid.checkedItems)

        // A third check while two are already checked is refused, so the count stays 2.
        CheckClickListener(grid, items[3]).onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(2, count.value)
        // Unchecking item 0 frees a slot, so item 3 can then be checked. The checked order becomes
        // item 1 then item 3, and the count is back to 2.
        CheckClickListener(grid, items[0]).onClick(View(RuntimeEnvironment.getApplication()))
        CheckClickListener(grid, items[3]).onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf(items[1], items[3]), grid.checkedItems)
        assertEquals(2, count.value)
    }

    @Test
    fun thePreviewSelectsUpToMaxCountAndUnselects() {
        val count = MutableLiveData<Int>()
        val strip = ImageSelector(count).apply { maxCount = 1 }
        val (a, b) = (1..2).map { MediaItem().apply { uri = Uri.parse("content://media/external/file/$it") } }
        // toggleSelection returns position 0 for a. It returns -1 for b because the cap of 1 is
        // already reached. Toggling a again removes it, and the count drops to 0.
        assertEquals(0, strip.toggleSelection(a))
        assertEquals(-1, strip.toggleSelection(b))
        assertEquals(listOf(a), strip.selectedList)
        strip.toggleSelection(a)
        assertEquals(0, count.value)
    }

    companion object {
        /**
         * Written by PhoneMedia.query and read by the first test.
         */
        var lastSelection: String? = null
        var lastArgs: List<String>? = null
    }
}
