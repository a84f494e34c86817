package com.zalnonix.palmtranslator.ui.activity

import com.zalnonix.palmtranslator.model.bean.ProductOrderPage

suspend fun MainActivity.MainViewModel.memorder() {
    call {
        liveOrder.value = userRepository.fetchOrderPage().also { stc: ProductOrderPage ->
            // -1 counts are shown as zero
            if (stc.ordercount == -1) {
                stc.ordercount = 0
            }
            if (stc.pagecount == -1) {
                stc.pagecount = 0
            }
        }
    }.error?.let {
        toast(it.message)
    }
}
