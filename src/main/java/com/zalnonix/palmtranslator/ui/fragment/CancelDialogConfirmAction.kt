package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlinx.coroutines.cancel

class CancelDialogConfirmAction(val dialog: TwoButtonDialog, val fragment: QuickTransformFragment) : ZeroArgFunction<Unit> {
    override fun invoke() {
        dialog.dismiss()
        fragment.quickViewModel.apply {
            ocrTask?.run {
                cancel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            mutableToastMessage.value = 100
        }
        fragment.mActivity.finish()
    }
}
