/*
 * Supplies the host activity's default ViewModel factory, so ViewModels created through it match
 * those the activity itself would create.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class TbsFragmentViewModelFactoryProvider(private val thisActivityViewModels: Fragment): ZeroArgFunction<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
