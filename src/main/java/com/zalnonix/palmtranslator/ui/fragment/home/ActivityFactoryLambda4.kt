package com.zalnonix.palmtranslator.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class ActivityFactoryLambda4(private val fragment: Fragment) : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): ViewModelProvider.Factory {
    val activity = fragment.requireActivity()
    return MismatchMessageBuilder.getViewModelFactory(ByteArray(0), ByteArray(0), activity)
  }
}
