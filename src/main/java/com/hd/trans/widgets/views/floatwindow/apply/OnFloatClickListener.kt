/*
 * Callbacks for a floating window's controls; only closing and display-mode changes must be
 * implemented, and setting and screenRecover default to no-ops.
 */
package com.hd.trans.widgets.views.floatwindow.apply

import android.view.View
import com.hd.trans.widgets.views.floatwindow.component.ShowType

interface OnFloatClickListener {
    fun closeFloatWindow(view: View?)

    fun showType(view: View?, type: ShowType)

    fun setting(view: View?) {
    }

    fun screenRecover(view: View?) {
    }
}
