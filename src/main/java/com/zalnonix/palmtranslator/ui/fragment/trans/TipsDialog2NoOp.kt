/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

object TipsDialog2NoOp : Function0<Unit> {
    override fun invoke() {
    }
}
