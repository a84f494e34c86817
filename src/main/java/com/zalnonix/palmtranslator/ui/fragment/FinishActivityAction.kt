/*
 * Finishes the activity held by the given list fragment when invoked, returning Unit.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction

class FinishActivityAction(private val fragment: RCIDListFragment) : ZeroArgFunction<Any> {

    override fun invoke(): Any {
        fragment.mActivity.finish()
        return Unit
    }
}
