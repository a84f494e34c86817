package com.zalnonix.palmtranslator.model.bean

/** How the user signed in. */
enum class RCLoginType {
    NONE, PHONE, ONEKEY, VERIFYCODE, WECHAT, QQ, SINA, GOOGLE_PLAY
}
