/*
 * Holds a batch of texts to send for correction and turns the whole object into a JSON request
 * body, attaching the current user's token only for VIP users who have one.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.zalnonix.palmtranslator.AppPreferences
import okhttp3.RequestBody
import com.zalnonix.palmtranslator.utils.ConvertObjectToMap

/**
 * The usertoken default is read from AppPreferences each time an instance is built without an
 * explicit token, so later changes to the user do not affect existing instances.
 */
data class RCCorrectionRequestBody(
    val textlist: ArrayList<String>,
    var usertoken: String? = if (AppPreferences.currentUser.isVip && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken)  //用户是VIP，且Token存在
    ) AppPreferences.currentUser.usertoken else null    //Token不存在或用户不是VIP用户则不使用，默认为null
) : RCBaseRequestBean() {
    override fun toRequestBody(): RequestBody {
        return ConvertObjectToMap.toJsonRequestBody(this)
    }
}
