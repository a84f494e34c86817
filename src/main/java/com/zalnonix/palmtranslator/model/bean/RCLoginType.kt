package com.zalnonix.palmtranslator.model.bean

<<<<<<< HEAD
/** How the user signed in. */
enum class RCLoginType {
    NONE, PHONE, ONEKEY, VERIFYCODE, WECHAT, QQ, SINA, GOOGLE_PLAY
=======
/** How the user signed in last. */
enum class RCLoginType {
    NONE, PHONE, VERIFYCODE, ONEKEY, WECHAT, QQ, SINA, GOOGLE_PLAY
>>>>>>> model
}
