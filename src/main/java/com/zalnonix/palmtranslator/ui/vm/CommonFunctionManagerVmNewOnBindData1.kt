/*
 * Removes one menu entry from the manager's list and view, then tells the selection listener.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.HomeMenuManagerVm
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu

class CommonFunctionManagerVmNewOnBindData1(
    val outer: HomeMenuManagerVm,
    val data: HomeItemMenu) : () -> Unit {

    override operator fun invoke() {
        outer.menus.remove(data)
        outer.removeMenuView(data)

        // The listener runs after removal, so it sees the menu already gone.
        outer.onMenuSelected?.invoke(data)
    }
}
