/*
 * Each makeView call creates a new TextView from the fragment's context, which throws if the
 * fragment is detached. The view is vertically centred, dark grey (0xFF333333) and 13sp.
 */
package com.zalnonix.palmtranslator

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment

/** Makes the text lines of the cashier's rolling notice. */
class TextSwitchFactory(private val fragment: Fragment) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = TextView(fragment.requireContext()).apply {
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(0xFF333333.toInt())
        textSize = 13f
    }
}
