package com.zalnonix.palmtranslator

import com.zalnonix.album.bean.MediaItem

/** An album page told that the checked media changed elsewhere (e.g. on the preview page). */
interface AlbumViewCallback {
    /**
     * Receives the whole current check list, not only the change.
     */
    fun onCheckListChanged(checkList: ArrayList<MediaItem>)
}
