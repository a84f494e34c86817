/*
 * A popup that shows the `login_tip_popup` layout. It wraps its content width and takes no focus,
 * so the window beneath keeps input, and it closes on outside touches.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

class TipPopup(context: AppCompatActivity) : BasePopup<TipPopupBinding>(LayoutInflater.from(context).inflate(
    R.layout.login_tip_popup,null),false)
{

    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = false
        this.isOutsideTouchable = true
    }


}
