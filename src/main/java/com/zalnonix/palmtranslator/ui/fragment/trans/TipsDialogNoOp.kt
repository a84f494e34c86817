/*
 * Another empty no-argument callback; invoking it has no effect.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

object TipsDialogNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
