/*
 * Supplies the hosting activity's default view-model factory, so view models built with it are
 * activity-scoped; requireActivity throws if the fragment is detached.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ViewModelFactoryLambda(private val fragment: Fragment): ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
