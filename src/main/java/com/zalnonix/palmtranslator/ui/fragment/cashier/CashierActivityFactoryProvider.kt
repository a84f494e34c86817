package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

// Supplies the host activity's default ViewModel factory to the cashier fragment's shared view model.
class CashierActivityFactoryProvider(val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
