/*
 * Runs content provider queries on the external Files table for an album picker: MediaQuery groups
 * rows into albums, and MediaQuery2 turns rows into MediaItem objects. Both constructors take the
 * selection's arguments from the thread-local pendingArgs and clear it. The caller must therefore
 * add the values on the same thread just before constructing, and each list feeds only one query.
 * The projection and the count column differ by Android version, which isAndroidQ lets callers
 * choose between.
 */
package com.zalnonix.palmtranslator

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zalnonix.album.bean.Album
import com.zalnonix.album.bean.MediaItem

/**
 * The album list of the picker: the device's media rows that match [selection], gathered by
 * folder (bucket), the newest file of each folder as its cover, with an "all" album of
 * [allAlbumName] first. The selection's values come from [pendingArgs] (see SelectionFilters).
 */
class MediaQuery(
    val context: Context,
    private val projection: Array<String>,
    private val selection: String,
    private val allAlbumName: String
) {
    /**
     * The args are taken at construction, not at query time, so args added afterwards go to the
     * next query object.
     */
    private val selectionArgs: Array<String> = takePendingArgs()

    fun loadAlbums(): MutableList<Album> {
        val albums = LinkedHashMap<String, Album>()
        var total = 0L
        var allCover: Uri? = null
        // Rows come newest first, so the first row seen for each bucket becomes that album's
        // cover. A null cursor leaves only the all album, with count 0 and no cover.
        context.contentResolver.query(FILES_URI, projection, selection, selectionArgs, "date_modified DESC")?.use { cursor ->
            val countColumn = cursor.getColumnIndex("count")
            while (cursor.moveToNext()) {
                // Rows without a bucket id are skipped and not counted.
                val bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)) ?: continue
                // With the pre-Q projection, the count column holds the bucket's row count. With
                // projectionQ the column is absent and each row counts 1. For example, on Q, rows
                // A and C in bucket 1 and row B in bucket 2 give counts 2 and 1, a total of 3, and
                // cover A for the all album.
                val rows = if (countColumn >= 0) cursor.getLong(countColumn) else 1L
                // The LinkedHashMap keeps albums in first-seen order, which puts the album with
                // the newest file first.
                val album = albums.getOrPut(bucketId) {
                    val cover = ContentUris.withAppendedId(FILES_URI, cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)))
                    Album(bucketId, cover, cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)), 0L)
                }
                album.count += rows
                total += rows
                if (allCover == null) allCover = album.cover
            }
        }
        val result = ArrayList<Album>()
        // The all album uses id -1 and is always placed first.
        result.add(Album("-1", allCover, allAlbumName, total))
        result.addAll(albums.values)
        return result
    }

    companion object {
        /** The table of all the device's media files, which both queries read. */
        internal val FILES_URI: Uri = MediaStore.Files.getContentUri("external")

        /** Values of the `?` of the selection being built on this thread, taken by the next query. */
        @JvmField
        val pendingArgs: ThreadLocal<MutableList<String>> = ThreadLocal.withInitial { ArrayList() }

        @JvmStatic
        fun takePendingArgs(): Array<String> {
            // The list is copied and then cleared, so the next take on this thread returns an
            // empty array unless new args were added.
            val args = pendingArgs.get()!!
            return args.toTypedArray().also { args.clear() }
        }

        @JvmStatic
        fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** Before Android Q the provider counts each folder's rows (the selection groups by bucket). */
        @JvmField
        val projection = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "COUNT(*) AS count"
        )

        @JvmField
        val projectionQ = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
        )
    }
}

/** The picker's media rows that match [selection], in [sortOrder]. */
class MediaQuery2(val context: Context, private val projection: Array<String>, private val selection: String) {
    private val selectionArgs: Array<String> = MediaQuery.takePendingArgs()

    @JvmField
    var sortOrder: String? = null

    fun loadItems(): MutableList<MediaItem> {
        val items = ArrayList<MediaItem>()
        // A null sortOrder leaves the order to the provider.
        context.contentResolver.query(MediaQuery.FILES_URI, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                items.add(MediaItem().apply {
                    // Each column is read with getColumnIndexOrThrow, so the projection must hold
                    // all seven PROJECTION columns or the read throws.
                    mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                    mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
                    size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                    width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH))
                    height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT))
                    duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION))
                    // The uri is built from mediaId, which is set just above in the same apply
                    // block.
                    uri = ContentUris.withAppendedId(MediaQuery.FILES_URI, mediaId)
                })
            }
        }
        return items
    }

    companion object {
        @JvmField
        val PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION
        )
    }
}
