package com.zalnonix.palmtranslator

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog

/** While the language list shows its top, a drag on it moves the whole picker down. */
internal class ScrollSyncListener(
    private val layoutManager: LinearLayoutManager,
    private val dialog: OfflineLanguageDialog
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only item 0 fully shown means the list is at its top. Any other position, or none (-1),
        // keeps the drag inside the list.
        dialog.allowListDrag = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
    }
}
