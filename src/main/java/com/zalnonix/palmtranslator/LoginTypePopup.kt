/*
 * A popup whose layout depends on the login type: PHONE inflates `login_ad_login_type_popup`, and
 * every other type inflates `login_rc_login_type_popup`. It wraps its content width, takes no
 * focus, and closes on outside touches.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.model.bean.RCLoginType

class LoginTypePopup(context: AppCompatActivity,type: RCLoginType) : BasePopup<LoginTypePopupBinding>(LayoutInflater.from(context).inflate(
    when (type) {
        RCLoginType.PHONE -> R.layout.login_ad_login_type_popup
        else -> R.layout.login_rc_login_type_popup
    },null),false){

    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = false
        this.isOutsideTouchable = true
    }


}
