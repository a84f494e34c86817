/*
 * Returns the host activity's ViewModelStore, so ViewModels kept in it are shared with the
 * activity and outlive this fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStoreProducer(val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is detached.
        val activity: FragmentActivity = fragment.requireActivity()
        val store: ViewModelStore = activity.viewModelStore
        return store
    }
}
