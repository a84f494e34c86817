/*
 * Implements a page-selection callback as a function object. Each call turns the zero-based
 * position into a one-based counter shown in the pager text, then posts the position on the live
 * event bus so that listeners elsewhere can follow the page.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.RCMultipleFullImagePreviewFragment
import com.zalnonix.palmtranslator.PagerTextBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent

// Shows "current/total" for the selected page and broadcasts the page change.
class PageChangeHandler(
    private val binding: PagerTextBinding,
    private val fragment: RCMultipleFullImagePreviewFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val textView = binding.textView
        // The position is zero-based and the total is the OCR result count, so position 2 with
        // five results shows 3/5.
        textView.text = MismatchMessageBuilder.newBuilderForTextView(byteArrayOf(), byteArrayOf(), textView)
            .append(position + 1).append('/').append(fragment.ocrResults.size).toString()
        LiveEventBus.get<RCEvent.UpdateImagePage>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.UpdateImagePage(position))
    }
}
