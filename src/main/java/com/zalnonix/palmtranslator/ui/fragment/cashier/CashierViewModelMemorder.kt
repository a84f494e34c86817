package com.zalnonix.palmtranslator.ui.fragment.cashier

suspend fun CashierViewModel.memorder(block: (() -> Unit)?) {
    call { userRepository.fetchProductOrders()
        .let { orders ->
            liveOrder.value = orders
            block?.invoke()
        }
    }
}
