/*
 * Supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity and its other fragments.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class TbsFragmentViewModelStoreProvider(private val thisActivityViewModels: Fragment): ZeroArgFunction<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // This throws IllegalStateException if called while the fragment is detached.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
