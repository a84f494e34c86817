package com.zalnonix.palmtranslator

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog showing a data-bound layout: [binding] is the binding of [view]; clicks the binding
 * hands to this dialog come to [onViewClick].
 */
open class BaseDialog<T : ViewDataBinding>(context: Context?, view: View, cancelable: Boolean) :
    Dialog(context!!), View.OnClickListener {

    val binding: T = DataBindingUtil.bind(view)!!

    init {
        setContentView(view)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        setOnShowListener { onShow() }
        setOnDismissListener { onDismiss() }
    }

    open fun onShow() {}

    open fun onDismiss() {}

    open fun onViewClick(view: View) {}

    override fun onClick(v: View) {
        onViewClick(v)
    }

    fun showDialog() {
        show()
    }

    fun dismissDialog() {
        dismiss()
    }
}
