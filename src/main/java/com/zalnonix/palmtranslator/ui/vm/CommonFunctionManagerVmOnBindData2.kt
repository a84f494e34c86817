/*
 * Click action for one tool item: it asks the owner to refresh user info, then redraws the row at
 * its bound position.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.ToolItemViewModel
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu

class CommonFunctionManagerVmOnBindData2(
    val outer: ToolItemViewModel,
    val data: HomeItemMenu,
    val dataPosition: Int) : () -> Unit {

    override operator fun invoke() {
        outer.needRefreshUserInfo?.invoke(data)
        outer.notifyItemChanged(dataPosition)
    }
}
