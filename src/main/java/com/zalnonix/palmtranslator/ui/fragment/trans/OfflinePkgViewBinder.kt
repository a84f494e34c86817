/*
 * Stores each bound TextView in the fragment's textViews under the item's code, so the fragment
 * can find an item's view by code.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.widget.TextView
import com.zalnonix.palmtranslator.ItemData

/** Handler for binding views to language items */
internal class OfflinePkgViewBinder(
    private val fragment: OfflineTranslateFragment
) : (ItemData, TextView) -> Unit {
    override fun invoke(data: ItemData, textView: TextView) {
        fragment.textViews[data.code] = textView
    }
}
