/*
 * When invoked, removes one PDF entry from the merge view model, taking it out of both
 * selectedFiles and the displayed item list.
 */
package com.zalnonix.palmtranslator.ui.fragment.pdf

import com.zalnonix.palmtranslator.MergePdfVm
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean

class RemoveItemAction(private val vm: MergePdfVm, private val data: PdfOptionsBean) :
    ZeroArgFunction<Unit> {
    override fun invoke() {
        vm.apply {
            selectedFiles.remove(data)
            removeItem(data)
        }
    }
}
