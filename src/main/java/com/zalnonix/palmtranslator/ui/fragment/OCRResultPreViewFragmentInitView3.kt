package com.zalnonix.palmtranslator.ui.fragment

internal class OCRResultPreViewFragmentInitView3(private val owner: OCRResultPreViewFragment) :
    Function1<Int, Unit> {
    override fun invoke(progress: Int) {
        owner.ocrProgressPop.value.updateProgress(progress)
    }
}
