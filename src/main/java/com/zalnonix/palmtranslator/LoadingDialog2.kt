package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity

/** A waiting dialog with a title and a message (layout dialog_loading2); the back key leaves it open. */
class LoadingDialog2(private val title: String, private val message: String) :
    BaseBindingFragment9<LoadingDialog2Binding>(R.layout.dialog_loading2) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    override val isCancelableByBack: Boolean = false

    override fun isDismissOnTouchOutside(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.titleText.text = title
        dataBinding.messageText.text = message
    }

    fun show(activity: FragmentActivity) {
        if (!isAdded) show(activity.supportFragmentManager, null)
    }
}
