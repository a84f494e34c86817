package com.zalnonix.palmtranslator

import com.bytedance.ads.convert.IClickIdReceiver

/** An ad click id and where it came from. */
class ClickIdInfo(
    @JvmField val clickId: String?,
    @JvmField val clickIdNature: String?,
    @JvmField val channel: String?,
    @JvmField val from: IClickIdReceiver.ClickIdFrom?,
) {
    /**
     * The enum name of the source, or an empty string when from is null.
     */
    fun getClickIdSource(): String = from?.name ?: ""
}
