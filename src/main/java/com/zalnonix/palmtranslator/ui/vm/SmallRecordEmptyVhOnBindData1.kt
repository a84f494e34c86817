/*
 * Opens the main activity, using the activity held by the given small empty-view holder, whenever
 * it is invoked.
 */
package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.SmallEmptyViewHolder
import com.zalnonix.palmtranslator.router.RouterUtils

class SmallRecordEmptyVhOnBindData1(
    private val holder: SmallEmptyViewHolder
) : () -> Unit {
    override fun invoke() {
        RouterUtils.startMainActivity(holder.activity)
    }
}
