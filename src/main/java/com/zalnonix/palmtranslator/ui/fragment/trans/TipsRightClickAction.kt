/*
 * A no-op action returning Unit, unlike TipsLeftClickAction, which finishes the fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ZeroArgFunction

internal object TipsRightClickAction : ZeroArgFunction<Any> {

    override operator fun invoke(): Any = Unit
}
