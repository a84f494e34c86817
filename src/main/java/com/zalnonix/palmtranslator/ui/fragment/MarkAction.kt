/*
 * Handles the mark menu entry. It logs a click event, then shows a confirm dialog whose accept
 * action, MarkUpdateAction, flips the record's mark.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class MarkAction(val outer: MenuItemLambda) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The dialog text resource is picked from the record's current mark state, so marked and
        // unmarked records get different prompts.
        RCIDListFragment.showConfirmDialog(outer.fragment, if (outer.data.isMarked) 2131822648 else 2131822647, MarkUpdateAction(this))
    }
}
