/*
 * Wraps the offline download dialog as a no-argument function that closes it, then runs its
 * dismiss callback if one is set.
 */
package com.zalnonix.palmtranslator.ui.dialog.offline

import com.zalnonix.palmtranslator.OfflineDownloadDialog
import com.zalnonix.palmtranslator.ZeroArgFunction

class DismissCallbackInvoker(private val dialog: OfflineDownloadDialog) : ZeroArgFunction<Unit> {
    override fun invoke() {
        dialog.dismissDialog()
        dialog.dismissCallback?.invoke()
    }
}
