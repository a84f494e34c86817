package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OcrResultFragment
import kotlin.jvm.internal.Lambda

/**
 * Page-change lambda created in [OCRResultPreViewFragment].
 * Holds the references the lambda captures.
 */
internal class OcrInitWordsLambda3(
    val _fragmentList: ArrayList<*>,
    val outer: OCRResultPreViewFragment,
    val list: ArrayList<*>,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (_fragmentList.size > position && _fragmentList[position] is OcrResultFragment) {
            outer.currentFragment = _fragmentList[position] as OcrResultFragment
        }
        if (outer.pageChanged)
            outer.pageChanged =
                false else {
            outer.ignorePageSelect = true
            val viewPager = outer.mDataBinding.viewPager
            OCRResultPreViewFragment.onPageSelected(outer, position, viewPager, _fragmentList.size)
        }
    }
}
