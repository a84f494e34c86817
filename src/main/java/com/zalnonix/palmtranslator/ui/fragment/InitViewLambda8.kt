/*
 * Toggles selection mode: dragging is allowed only while selection is off, and every item is
 * notified so the list redraws in the new mode.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.DragCallbacks

class InitViewLambda8(
    val touchCallback: DragCallbacks,
    val fragment: MultipleImageOcrFragment
) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        touchCallback.dragEnabled = !it
        fragment.imageViewModel.selectionEnabled = it
        fragment.imageViewModel.notifyItemsChanged(0, fragment.imageViewModel.items.size)
    }

}
