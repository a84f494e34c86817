/*
 * Holds a serializable snapshot of the current user's profile: avatar, nickname, sex and birthday.
 * The companion's instance getter fills a new object from AppPreferences, taking avatar and
 * nickname from currentUser and sex and birthday from basicUserInfo. toString joins decoded labels
 * with each field and closes with ')'.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import java.io.Serializable

class UserBean : Serializable {
    var avatar: String? = null
    var nickname: String? = null
    var sex: String? = null
    var birthday: String? = null

    override fun toString(): String {
        return StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(avatar)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(nickname)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(sex)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(birthday).append(')').toString()
    }

    companion object {
        /**
         * Every read builds a new UserBean from AppPreferences, so changing one returned object
         * does not affect later reads.
         */
        val instance: UserBean
            get() {
                val urb = AppPreferences
                val user = urb.currentUser
                val userBean = UserBean()
                userBean.avatar = user.head_portrait
                userBean.nickname = user.nickNameByPolicy
                // isEmpty is true for both null and "", so either case gets the decoded fallback
                // nickname.
                if (TextUtils.isEmpty(userBean.nickname)) {
                    userBean.nickname = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                val userInfo: BasicUserInfo = urb.basicUserInfo
                userBean.sex = userInfo.sex
                userBean.birthday = userInfo.birthday
                return userBean
            }
    }
}
