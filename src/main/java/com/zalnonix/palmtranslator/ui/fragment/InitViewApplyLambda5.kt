package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.FragmentBinding2

class InitViewApplyLambda5 (private val fragment: RCTranslationResultFragment, private val mBinding: FragmentBinding2) {
    suspend operator fun invoke() {
        CoroutineLauncher.delay(100)
        fragment.mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            fragment.globalLayoutListener.value
        )
    }
}
