/*
 * On a click, it builds a route, puts the fragment's chatType in as a serializable extra and
 * navigates from the fragment's activity.
 */
package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment

/** Opens the AI chat's history page. */
class ChatClickListener(private val fragment: AiChatFragment, private val binding: AiChatBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // The route path and the extra's key both come from StringDecoder.decode.
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.chatType)
            .navigation(fragment.mActivity)
    }
}
