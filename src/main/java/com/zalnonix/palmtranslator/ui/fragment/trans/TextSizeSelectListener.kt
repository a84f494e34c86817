package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

internal class TextSizeSelectListener(private val handler: SetTextSizeDialogHandler) : Function1 {

    override operator fun invoke(p1: Any?): Any {
        val textSizeType = p1 as TextSizeType
        handler.fragment.mTopAdapter.textSizeType = textSizeType
        handler.fragment.mTopAdapter.refreshItems()
        handler.fragment.mBottomAdapter.textSizeType = textSizeType
        handler.fragment.mBottomAdapter.refreshItems()
        handler.fragment.mFootAdapter.textSizeType = textSizeType
        handler.fragment.mFootAdapter.refreshItems()
        return Unit
    }
}
