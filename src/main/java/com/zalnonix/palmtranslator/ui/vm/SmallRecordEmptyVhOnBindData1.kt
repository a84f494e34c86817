package com.zalnonix.palmtranslator.ui.vm

import com.zalnonix.palmtranslator.SmallRecordEmptyVh
import com.zalnonix.palmtranslator.router.RouterUtils

class SmallRecordEmptyVhOnBindData1(
    private val holder: SmallRecordEmptyVh
) : () -> Unit {
    override fun invoke() {
        RouterUtils.toMain(holder.activity)
    }
}
