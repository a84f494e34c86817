package com.zalnonix.palmtranslator

import android.content.Context
import com.bytedance.ads.convert.IClickIdReceiver

/** State of the ad-conversion reporting: its context, the click-id receiver and when it started. */
object BDConvertConfig {
    @JvmField
    var initTime = 0L

    @JvmField
    val state = ConvertState()

    class ConvertState {
        var context: Context? = null
            set(value) {
                field = value
                if (value != null && receiverHolder == null) {
                    receiverHolder = ConvertHandler.ClickIdCallback(ConvertHandler(value))
                }
            }
        var receiverHolder: IClickIdReceiver? = null
        var clickIdReceiver: ClickIdConverter? = null
        var sessionId: String? = null
    }
}
