/*
 * Gives a fragment, on each call, its host activity's default ViewModel factory.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {

    /**
     * Throws via requireActivity if the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
