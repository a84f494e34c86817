/*
 * Groups four integer cashier modes, 1 to 4. Its source-only retention means the annotation does
 * not exist after compilation.
 */
package com.zalnonix.palmtranslator.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class CashierModel {
    companion object {
        const val normal = 1
        const val blueForever = 2
        const val twoYear = 3
        const val newUser = 4
    }
}
