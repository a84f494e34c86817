/*
 * Shows a one-time popup hint next to the anchor layout after a 50 ms coroutine delay, with a
 * stored flag so later calls do nothing.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.Gravity
import com.zalnonix.palmtranslator.AppConfig
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.R

suspend fun OCRResultPreViewFragment.showScrollToNextTip(){
    CoroutineLauncher.delay(50)
    // The tip is shown only once; the stored flag marks it as seen
    if (!AppConfig.scrollToNextTipShown){
        AppConfig.scrollToNextTipShown = true
        // With yoff = -(dp_12x + dp_30x + anchor height), the popup's top sits above the anchor's
        // top by the two dimensions, and Gravity.END aligns it to the anchor's end edge.
        nextPagePop.value.showAsDropDown(mDataBinding.anchorLayout,
            0,
            -resources.getDimensionPixelOffset(R.dimen.dp_12x) - resources.getDimensionPixelOffset(R.dimen.dp_30x) - mDataBinding.anchorLayout.measuredHeight,
            Gravity.END)
    }
}
