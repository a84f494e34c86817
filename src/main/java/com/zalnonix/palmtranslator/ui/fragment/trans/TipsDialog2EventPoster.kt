/*
 * Posts a new empty Object on a LiveEventBus channel whose key comes from StringDecoder.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.StringDecoder

object TipsDialog2EventPoster : Function0<Unit> {
    override fun invoke() {
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(Object())
    }
}
