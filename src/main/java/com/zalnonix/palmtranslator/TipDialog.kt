package com.zalnonix.palmtranslator

import android.os.Bundle
import android.view.View

class TipDialog(private val tip: String) : BaseBindingFragment<TipBinding>(R.layout.dialog_tip) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.tipText.text = tip
    }

    override val dimAmount: Float
        get() = 0f

    override val touchOutSideCancelable: Boolean
        get() = false

    override fun getScaleWidth(): Float {
        return 1F
    }

    override fun getWindowHeight(): Int {
        return -1
    }
}
