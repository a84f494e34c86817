package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.TbsFragmentBinding

internal class TbsFragmentInitViewCoroutine(private val thisApply: TbsFragmentBinding, private val fragment: TbsFragment, private val dataBinding: TbsFragmentBinding) {
    suspend operator fun invoke() {
        // Wait briefly before listening for global layout changes
        CoroutineLauncher.delay(100)
        fragment.mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(fragment.layoutListener)
    }
}
