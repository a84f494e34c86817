package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.NoArgFunction
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(val thisActivityViewModels: Fragment) : Lambda<Any>(0), NoArgFunction {
   override fun invoke(): ViewModelProvider.Factory = MismatchMessageBuilder.getViewModelFactory(byteArrayOf(), byteArrayOf(), thisActivityViewModels.requireActivity())
}
