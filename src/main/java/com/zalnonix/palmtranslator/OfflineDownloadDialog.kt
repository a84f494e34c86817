/*
 * Dialog for offline downloads whose cancel and confirm buttons close it through dismiss invokers,
 * and which links its download listener to the shared OfflineTranslatorManager only while shown.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.ui.dialog.offline.DismissCallbackInvoker
import com.zalnonix.palmtranslator.ui.dialog.offline.DismissRequireInvoker
import com.belriza.assistant.manager.OfflineTranslatorManager

class OfflineDownloadDialog(
    context: Context,
    cancelOutSide: Boolean = true
) : BaseDialog<OfflineDownloadBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.offline_download_dialog, null),
    cancelOutSide
) {
    /**
     * Optional action for the caller; null until set.
     */
    var dismissCallback:(() -> Unit)? = null

    init {
        ViewUtils.setClickListener(binding.cancelView, DismissRequireInvoker(this))
        ViewUtils.setClickListener(binding.confirmView, DismissCallbackInvoker(this))
    }

    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    var handler = Handler(Looper.getMainLooper())

    val downloadListener = OfflineDownloadListener(this)



    override fun show() {
        // Set before showing and cleared in dismiss, so download callbacks reach this dialog only
        // while it is on screen.
        OfflineTranslatorManager.getInstance(context).downloadCallback = downloadListener
        super.show()
    }

    override fun dismiss() {
        OfflineTranslatorManager.getInstance(context).downloadCallback = null
        super.dismiss()
    }

}
