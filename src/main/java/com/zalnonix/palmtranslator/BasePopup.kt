package com.zalnonix.palmtranslator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A popup window showing a data-bound layout; [binding] is the binding of [view]; clicks the
 * binding hands to this popup come to [onViewClick].
 */
open class BasePopup<T : ViewDataBinding>(view: View, focusable: Boolean) :
    PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable),
    View.OnClickListener {

    val binding: T = DataBindingUtil.bind(view)!!

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = focusable
        setOnDismissListener { setBackgroundAlpha(1f); onDismiss() }
    }

    /** Dims the activity behind the popup (1 = not dimmed). */
    fun setBackgroundAlpha(alpha: Float) {
        val window = (contentView.context as? android.app.Activity)?.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    open fun onDismiss() {}

    open fun onViewClick(view: View) {}

    override fun onClick(v: View) {
        onViewClick(v)
    }
}
