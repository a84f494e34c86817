/*
 * Builds a wrap-content-width popup from R.layout.popup whose text is the debug notice string,
 * with debugCount filled into its format argument.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

class DebugCountPopup constructor(context: AppCompatActivity, debugCount: Int) : BasePopup<PopupBinding>(LayoutInflater.from(context).inflate(R.layout.popup, null), true) {

    var activity: AppCompatActivity

    init {
        activity = context
        width = WindowManager.LayoutParams.WRAP_CONTENT
        binding.textView.text = activity.getString(R.string.debug_notice_open, debugCount)
    }
}
