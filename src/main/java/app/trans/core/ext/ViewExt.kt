/*
 * Shortcuts for a view's visibility, where hiding a view means GONE, not INVISIBLE.
 */
package app.trans.core.ext

import android.view.View

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
