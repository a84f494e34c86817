/*
 * Supplies, when invoked, the default view model factory of the fragment's hosting activity, so
 * view models can be created at activity scope.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
