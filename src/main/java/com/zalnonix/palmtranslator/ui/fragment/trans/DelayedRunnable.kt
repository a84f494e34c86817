/*
 * A Runnable that shows a toast with text produced by StringDecoder each time it runs.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

internal object DelayedRunnable : Runnable {

    override fun run() {
        ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
