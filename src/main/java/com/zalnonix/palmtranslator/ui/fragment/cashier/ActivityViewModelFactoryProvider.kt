/*
 * Gives a fragment its host activity's default ViewModel factory, so activity-scoped view models
 * can be built. requireActivity() throws if the fragment is detached.
 */
package com.zalnonix.palmtranslator.ui.fragment.cashier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activityContext = fragment.requireActivity()
        return activityContext.defaultViewModelProviderFactory
    }
}
