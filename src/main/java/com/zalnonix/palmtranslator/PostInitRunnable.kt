package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import com.zalnonix.palmtranslator.ui.fragment.RCTicket540Fragment

/** Once the card page is laid out: the watermark's scale, the A4 picture's width (as BitmapUtils.saveA4Bitmap draws it) over the shown page's width. */
class PostInitRunnable(private val fragment: RCTicket540Fragment) : Runnable {
    override fun run() {
        val width = fragment.mDataBinding.viewPager.width
        // Width is 0 before layout; zoomScale then keeps its old value.
        if (width > 0) {
            // For a page 1080 px wide this is A4.width × 2 / 1080.
            fragment.zoomScale = RCPdfSize.A4.width * 2f / width
        }
    }
}
