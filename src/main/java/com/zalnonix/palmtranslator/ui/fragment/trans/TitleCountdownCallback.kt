package com.zalnonix.palmtranslator.ui.fragment.trans

import java.util.concurrent.CountDownLatch

/** Counts the latch down once a result arrives, whatever the result is */
internal class TitleCountdownCallback(
    private val latch: CountDownLatch
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        latch.countDown()
    }
}
