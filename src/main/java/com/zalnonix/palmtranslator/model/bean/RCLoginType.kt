package com.zalnonix.palmtranslator.model.bean

/** How the user signed in last. */
enum class RCLoginType {
    NONE, PHONE, VERIFYCODE, ONEKEY, WECHAT, QQ, SINA, GOOGLE_PLAY
}
