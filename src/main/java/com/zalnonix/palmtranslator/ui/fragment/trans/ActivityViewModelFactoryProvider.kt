/*
 * Supplies the host activity's default ViewModel factory on demand.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(val thisActivityViewModels: Fragment) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {
   /**
    * requireActivity throws IllegalStateException if the fragment is not attached, so invoke this
    * only after attachment.
    */
   override fun invoke(): ViewModelProvider.Factory = thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
