/*
 * Opens a routed screen from the voice translation fragment's activity with a boolean extra set to
 * true; the route and the extra key both come from StringDecoder.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.StringDecoder

class TipsDialogLeftClick(
    private val holder: VoiceTransFragment
) : () -> Unit {
    override fun invoke() {
        val mActivity = holder.mActivity
        Router2
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(mActivity)
    }
}
