/*
 * Click action for the empty record view: opens the main activity from the holder's activity.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.EmptyViewHolder
import com.zalnonix.palmtranslator.router.RouterUtils

class HomeRecordEmptyVhOnBindData1(
    val outer: EmptyViewHolder) : () -> Unit {

    override operator fun invoke() {
        RouterUtils.startMainActivity(outer.activity)
    }
}
