/*
 * Click callback for a ticket content row. It reports the click, copies the ticket's content to
 * the system clipboard and shows a toast that names the ticket. It keeps the row binding only to
 * reach a Context, and it takes no arguments, which matches its zero-arity Lambda base.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.ClipboardManager
import android.text.TextUtils
import com.zalnonix.palmtranslator.ContentItemBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import kotlin.jvm.internal.Lambda

class ContentItemVmOnBindDataLambda(
    val dataBinding: ContentItemBinding,
    val data: RCTicketInfo
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The decoded service name must resolve to a ClipboardManager, otherwise this cast throws.
        val clipboardManager = dataBinding.contentView.context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                as ClipboardManager
        clipboardManager.text = data.content
        // The toast text is the bjw string followed by the title; a null title would append the
        // text "null".
        val content = dataBinding.contentView.context.getString(R.string.bjw) + data.title
        if (!TextUtils.isEmpty(content)) {
            ViewUtils.toaster.show(ViewUtils.formatText(content))
        }
    }

}
