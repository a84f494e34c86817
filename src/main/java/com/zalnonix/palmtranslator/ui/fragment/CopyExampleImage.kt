/*
 * Copies an asset from the fragment's activity into the example image file inside the fragment's
 * runIO block, and returns the Boolean from that copy.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.frame.base.BetterBaseFragment
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.FileUtils

/**
 * Suspending, so it must be called from a coroutine.
 */
internal suspend fun copyExampleImage(fragment: BetterBaseFragment): Boolean {
    return fragment.runIO {
        FileUtils.copyAssetToFile(
            fragment.mActivity.assets,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            FileUtils.getExampleImage()
        )
    }
}
