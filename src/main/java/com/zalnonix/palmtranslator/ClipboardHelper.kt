/*
 * Copies text to the system clipboard through the application context and can show a toast
 * afterwards.
 */
package com.zalnonix.palmtranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the clipboard and says so. */
object ClipboardHelper {
    @JvmStatic
    fun copy(text: String, toast: String?) {
        val clipboard = ViewUtils.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries no label, only the plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        // When toast is null, the text is copied with no message shown.
        toast?.let { ViewUtils.showToast(it) }
    }
}
