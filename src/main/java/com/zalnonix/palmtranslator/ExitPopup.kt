package com.zalnonix.palmtranslator

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A see-through cover over the whole window while the card is recognized: it takes the touches until dismissed; [onShow]/[onHide] run the page's loading animation. */
class ExitPopup(activity: Activity) : PopupWindow(
    View(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false
) {

    /**
     * The cover is shown over the window's decor view, so it spans the whole window.
     */
    val anchorView: View = activity.window.decorView

    var onShow: (() -> Unit)? = null

    var onHide: (() -> Unit)? = null

    init {
        // A transparent background keeps the cover invisible while it takes the touches.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // onHide runs on every dismissal. onShow is not called here.
        setOnDismissListener { onHide?.invoke() }
    }
}
