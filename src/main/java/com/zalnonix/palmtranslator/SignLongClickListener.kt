package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment

/** A long press on a saved signature shows the delete marks of all of them. */
class SignLongClickListener(private val adapter: RCSetSignFragment.SignAdapter) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.showDelete = true
        adapter.refresh()
        // Returning true consumes the press, so no click follows the long press.
        return true
    }
}
