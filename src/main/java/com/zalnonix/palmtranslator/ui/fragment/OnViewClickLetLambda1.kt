/*
 * Removes the selected images from the list. If selectedCount() is then 0 it calls onBackPressed;
 * otherwise it clears select-all and refreshes the selection state.
 */
package com.zalnonix.palmtranslator.ui.fragment

class OnViewClickLetLambda1(val outer: OnViewClick2) : Function0<Unit> {
    override fun invoke() {
        //删除所有选中的
        val selectedItems = outer.fragment.imageViewModel.selectedItems
        if (selectedItems.isNotEmpty()) {
            // The count is read before removal and used as the start of the notified range.
            val start = outer.fragment.imageViewModel.selectedCount()
            outer.fragment.imageViewModel.items.removeAll(selectedItems)
            outer.fragment.imageViewModel.notifyRangeChanged(start, outer.fragment.imageViewModel.selectedCount())
        }
        if (outer.fragment.imageViewModel.selectedCount() == 0) {
            outer.fragment.onBackPressed()
        } else {
            outer.fragment.selectAllState.value = false
            outer.fragment.updateAllSelected()
        }
    }
}
