package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View

class TipDialog(private val tip: String) : BaseBindingFragment9<TipBinding>(R.layout.dialog_tip) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its tip; onCreate then closes it
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tipText.text = tip
    }

    override fun getDimAmount(): Float
        = 0f

    override fun isDismissOnTouchOutside(): Boolean
        = false

    override fun getScaleWidth(): Float {
        return 1F
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
