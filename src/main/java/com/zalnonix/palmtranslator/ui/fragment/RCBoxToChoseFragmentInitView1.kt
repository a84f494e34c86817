package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentBoxToChoseBinding
import com.zalnonix.palmtranslator.OcrBoxChoseFragment
import kotlinx.coroutines.CoroutineScope

/** Once the page shows: the page's picture gets its result, so that the recognized words are boxed and can be chosen. */
@Suppress("FunctionName")
fun RCBoxToChoseFragmentInitView1(fragment: OcrBoxChoseFragment, binding: FragmentBoxToChoseBinding): suspend CoroutineScope.() -> Unit = {
    binding.boxImage.ocrResult = fragment.ocrResult
    binding.boxImage.invalidate()
}
