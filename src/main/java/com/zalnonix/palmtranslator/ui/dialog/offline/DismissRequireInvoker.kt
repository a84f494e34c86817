/*
 * Wraps the offline download dialog as a no-argument function that closes it, then requires the
 * held dialog reference to be non-null.
 */
package com.zalnonix.palmtranslator.ui.dialog.offline

import com.zalnonix.palmtranslator.OfflineDownloadDialog
import com.zalnonix.palmtranslator.ZeroArgFunction
import java.util.Objects

class DismissRequireInvoker(private val dialog: OfflineDownloadDialog) : ZeroArgFunction<Unit> {
    override fun invoke() {
        dialog.dismissDialog()
        Objects.requireNonNull(dialog)
    }
}
