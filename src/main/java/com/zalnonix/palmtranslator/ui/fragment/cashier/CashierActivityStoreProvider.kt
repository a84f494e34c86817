package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

// Supplies the host activity's ViewModelStore to the cashier fragment's shared view model.
class CashierActivityStoreProvider(val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
