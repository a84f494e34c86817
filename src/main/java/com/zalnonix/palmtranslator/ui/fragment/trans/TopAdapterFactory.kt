/*
 * Creates a new TextSizeTopAdapter on each invocation, typed as Any, so callers must cast it.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.TextSizeTopAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal object TopAdapterFactory : ZeroArgFunction<Any> {

    override operator fun invoke(): Any = TextSizeTopAdapter()
}
