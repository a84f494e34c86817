/*
 * Decides where a batch goes: with everything selected it navigates with results, otherwise it
 * starts a proofreading batch on the given OCR list.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.startBatch

class DoSomethingLambda(private val ocrList: List<RCOcrResultBean>, private val owner: MultipleImageOcrFragment) : ZeroArgFunction<Unit> {
    override fun invoke() {

        // A null or false allSelected takes the batch branch.
        if (owner.allSelected.value == true) {
            val translate = owner.selectAllState.value ?: false
            // selectAllState true picks the selected items, while false or null falls back to
            // every item.
            val selectedList: List<RCOcrResultBean> =
                if (translate && owner.imageViewModel.selectedItems.size >= 0) {
                    owner.imageViewModel.selectedItems
                } else {
                    owner.imageViewModel.getItems()
                }

            owner.navigateWithResults(selectedList, start = true)
        } else {
            owner.recordViewModel.startBatch(ocrList = ocrList, currentRecord = owner.currentRecord, proofread = true)
        }
    }
}
