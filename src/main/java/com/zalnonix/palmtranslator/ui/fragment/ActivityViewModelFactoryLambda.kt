/*
 * Each invoke returns the host activity's default ViewModel provider factory, typed as Any.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : ZeroArgFunction<Any> {
    override fun invoke(): Any {
        // requireActivity throws if the fragment is not attached to an activity.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
