/*
 * A single-button message dialog whose title, content and button text come from the constructor.
 * Pressing the button is its own way to close it.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.CommonOneButtonBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.setOnClick
import com.zalnonix.palmtranslator.setVisible

class CommonOneButtonDialog(context: Context, title: String, content: String,  btnText: String):
    BaseDialog<CommonOneButtonBinding>(context, LayoutInflater.from(context).inflate(R.layout.common_one_button,null),true) {
    init {
        // An empty title hides the title view instead of leaving a blank line.
        binding.titleView.setVisible(title.length > 0)
        binding.titleView.text = title
        binding.contentView.text = content
        binding.confirmView.text = btnText
        //关闭
        binding.confirmView.setOnClick {
            this.dismiss()
        }
    }
}
