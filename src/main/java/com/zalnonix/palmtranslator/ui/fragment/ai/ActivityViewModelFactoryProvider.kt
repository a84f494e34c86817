/*
 * Returns the host activity's default ViewModel factory on each call, so ViewModels built with it
 * are scoped to the activity, not the fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

// Shared ViewModel for fragments
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
