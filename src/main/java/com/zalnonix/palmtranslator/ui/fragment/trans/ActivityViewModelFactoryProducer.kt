/*
 * Returns the host activity's default ViewModel factory on each call, so ViewModels are built the
 * way the activity builds them.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactoryProducer(val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        val activity: FragmentActivity = fragment.requireActivity()
        val factory: ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
        return factory
    }
}
