/*
 * Gives a fragment its host activity's ViewModelStore, so both share view models. It throws when
 * the fragment is detached.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activityContext = fragment.requireActivity()
        return activityContext.viewModelStore
    }
}
