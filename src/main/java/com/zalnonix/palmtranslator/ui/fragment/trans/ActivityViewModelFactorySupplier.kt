package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplier for getting the ViewModelProvider.Factory of the parent activity */
internal class ActivityViewModelFactorySupplier(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
