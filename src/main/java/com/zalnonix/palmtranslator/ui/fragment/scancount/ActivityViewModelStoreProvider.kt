/*
 * Returns the host activity's ViewModelStore on each call, so view models are shared across the
 * fragments of that activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreProvider(private val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
