/*
 * Handles the delete menu entry. It logs a click event, then shows a confirm dialog whose accept
 * action is a DeleteAction.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class DeleteConfirm(val outer: MenuItemLambda) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // DeleteAction reaches the fragment, record and position through this instance's outer
        // reference, so it must wrap this object.
        RCIDListFragment.showConfirmDialog(outer.fragment, 2131822646, DeleteAction(this))
    }
}
