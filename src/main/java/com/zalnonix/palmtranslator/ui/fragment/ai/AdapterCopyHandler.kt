/*
 * Copies a message's text to the system clipboard and confirms it with a toast; empty text shows a
 * toast instead and leaves the clipboard untouched.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import android.content.ClipData
import android.content.ClipboardManager
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

internal class AdapterCopyHandler(private val fragment: AiChatFragment) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        // Runs before the empty check, so every copy tap is reported, even one with nothing to
        // copy.
        SensorsReporter.trackClick(fragment.chatType.des, null, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (text.isEmpty()) ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        else {
            // The unchecked as-cast throws if the returned service is null or not a
            // ClipboardManager.
            val clipboard = fragment.mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
            // The first argument is the clip's label; the copied content is text.
            val clip = ClipData.newPlainText(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            clipboard.setPrimaryClip(clip)
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
