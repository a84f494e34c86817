/*
 * Fetches product orders, publishes them to liveOrder, then invokes the optional callback once the
 * value is set.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

suspend fun CashierViewModel.memorder(block: (() -> Unit)?) {
    call { userRepository.fetchProductOrders(null, null, 0, 0)
        .let { orders ->
            liveOrder.value = orders
            block?.invoke()
        }
    }
}
