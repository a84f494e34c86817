/*
 * Supplies the host activity's ViewModelStore on demand, so view models obtained through it are
 * shared with the activity; requireActivity throws if the fragment is detached.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(val thisActivityViewModels: Fragment) : Lambda<ViewModelStore>(0), ZeroArgFunction<ViewModelStore> {
   override fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
