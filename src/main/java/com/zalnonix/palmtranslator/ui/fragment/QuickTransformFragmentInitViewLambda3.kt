/*
 * Takes a nullable message, toasts it unless MismatchMessageBuilder.isTextEmpty returns true, then
 * closes the fragment's activity 800 ms later whether or not a toast was shown.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickTransformFragmentInitViewLambda3(val fragment: QuickTransformFragment) : (String?) -> Unit {
    override fun invoke(err: String?) {
        if (!MismatchMessageBuilder.isTextEmpty(byteArrayOf(72, 110), byteArrayOf(), err, err)) {
            fragment.quickToast.show(err!!)
        }

        // Runs in the fragment's lifecycleScope, so the pending finish is cancelled if that
        // lifecycle ends first.
        fragment.lifecycleScope.launch {
            // 延迟800ms关闭
            delay(800)
            fragment.mActivity.finish()
        }
    }
}
