package com.zalnonix.palmtranslator

import android.content.Context
import android.os.AsyncTask
import com.zalnonix.album.MediaOptions
import com.zalnonix.album.bean.Album

/** Loads the picker's album list off the main thread and hands it to [listener]. */
class AlbumLoader {
    /**
     * Must be set before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var listener: AlbumLoadListener? = null
    lateinit var options: MediaOptions
    var task: LoadTask? = null

    interface AlbumLoadListener {
        fun onAlbumsLoaded(albumList: MutableList<Album>?)
    }

    /** A failed query gives an empty list; a cancelled task reports nothing. */
    class LoadTask(private val query: MediaQuery, private val listener: AlbumLoadListener?) :
        AsyncTask<Void, Void, MutableList<Album>>() {
        @Deprecated("AsyncTask")
        override fun doInBackground(vararg params: Void?): MutableList<Album> =
            try {
                // Any Exception yields an empty list, so the listener cannot tell a failure from
                // no albums. Errors still propagate.
                query.loadAlbums()
            } catch (e: Exception) {
                ArrayList()
            }

        @Deprecated("AsyncTask")
        override fun onPostExecute(result: MutableList<Album>) {
            // Runs on the main thread. AsyncTask skips it for a cancelled task, and a null
            // listener drops the result.
            listener?.onAlbumsLoaded(result)
        }
    }
}
