package com.zalnonix.palmtranslator.model.bean

/** Ways to pay; [value] is the pay method sent with an order. */
enum class RCPayWay {
    /**
     * WECHAT and WX are separate ways and send "wechat" and "wx" respectively.
     */
    WECHAT, WX, ALI, CREDITCARD;

    val value: String
        get() = name.lowercase()
}
