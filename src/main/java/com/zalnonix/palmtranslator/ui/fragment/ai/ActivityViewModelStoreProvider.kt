/*
 * Hands out the host activity's ViewModelStore, so fragments using it share one set of ViewModels.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

// Shared ViewModel for fragments
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {
    /**
     * Throws IllegalStateException if called while the fragment is detached.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
