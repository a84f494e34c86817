package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.album.bean.MediaItem

/** A thumbnail of the preview's strip: tells the selector's listener which item, at which index, of how many. */
class SelectionClickListener(private val selector: ImageSelector, private val item: MediaItem) : View.OnClickListener {
    override fun onClick(v: View) {
        // indexOf gives -1 for an item that is not selected. With no listener set, nothing is
        // called.
        selector.selectionListener?.invoke(item, selector.selectedItems.indexOf(item), selector.count)
    }
}
