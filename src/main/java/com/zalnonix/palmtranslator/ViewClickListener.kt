package com.zalnonix.palmtranslator

import android.view.View

/** Hands a view's click to its screen's [BaseDataBindingFragment.onViewClick]. */
class ViewClickListener(private val fragment: BaseDataBindingFragment) : View.OnClickListener {
    /**
     * Every tap on a view using this goes to that one fragment's handler.
     */
    override fun onClick(v: View) {
        fragment.onViewClick(v)
    }
}
