/*
 * Creates a new SubsectionAdapter on every invocation, typed as Any, so callers must cast it.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.SubsectionAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal object BottomAdapterFactory : ZeroArgFunction<Any> {

    override operator fun invoke(): Any = SubsectionAdapter()
}
