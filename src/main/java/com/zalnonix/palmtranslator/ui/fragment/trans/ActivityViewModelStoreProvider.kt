package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.NoArgFunction
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(val thisActivityViewModels: Fragment) : Lambda<Any>(0), NoArgFunction {
   override fun invoke(): ViewModelStore = MismatchMessageBuilder.getViewModelStore(byteArrayOf(), byteArrayOf(), thisActivityViewModels.requireActivity())
}
