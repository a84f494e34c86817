/*
 * Builds a popup menu anchored to one view each time show is called, filling it from a list of id
 * and text pairs. The chosen item is routed to the matching callback along with the anchor and the
 * position captured when the holder was made, so a list that changes in between still reports the
 * old position.
 */
package com.zalnonix.palmtranslator

import android.view.View
import android.widget.PopupMenu

/** The menu of one record of the voice page: each item goes to [ItemClickCallbacks] with the record's position. */
class PopupMenuHolder(private val anchor: View, private val position: Int, private val callbacks: ItemClickCallbacks) {

    /**
     * Menu choices arrive here with the anchor view and the stored position.
     */
    interface ItemClickCallbacks {
        fun onAutoClick(view: View?, position: Int)
        fun onRetryClick(view: View?, position: Int)
        fun onDeleteAllClick(view: View?, position: Int)
        fun onMenuCopyClick(view: View?, position: Int)
        fun onMenuShareClick(view: View?, position: Int)
        fun onMenuCollectClick(view: View?, position: Int)
        fun onVoicePlayClick(view: View?, position: Int)
        fun onMenuEditClick(view: View?, position: Int)
        fun onMenuDeleteClick(view: View?, position: Int)
    }

    /** Shows the menu; a record whose translation failed also offers a retry. */
    fun show(failed: Boolean) {
        // A new menu is made on each call, so showing again rebuilds it from scratch.
        val menu = PopupMenu(anchor.context, anchor)
        val items = mutableListOf(
            R.id.menu_copy to R.string.voice_menu_copy, R.id.menu_share to R.string.voice_menu_share,
            R.id.menu_editor to R.string.voice_menu_edit, R.id.menu_collect to R.string.voice_menu_collect,
            R.id.menu_delete to R.string.voice_menu_delete, R.id.menu_container to R.string.voice_menu_delete_all
        )
        // Inserted at index 0 so that retry comes first: a failed record gets seven entries, any
        // other record six.
        if (failed) items.add(0, R.id.retry to R.string.voice_menu_retry)
        // Every entry has group 0 and order 0, so they appear in the order they were added.
        items.forEach { (id, text) -> menu.menu.add(0, id, 0, text) }
        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.retry -> callbacks.onRetryClick(anchor, position)
                R.id.menu_copy -> callbacks.onMenuCopyClick(anchor, position)
                R.id.menu_share -> callbacks.onMenuShareClick(anchor, position)
                R.id.menu_editor -> callbacks.onMenuEditClick(anchor, position)
                R.id.menu_collect -> callbacks.onMenuCollectClick(anchor, position)
                R.id.menu_delete -> callbacks.onMenuDeleteClick(anchor, position)
                R.id.menu_container -> callbacks.onDeleteAllClick(anchor, position)
            }
            // Returns true for any item, marking the click as handled.
            true
        }
        menu.show()
    }
}
