package com.zalnonix.palmtranslator.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class ActivityStoreLambda3(private val fragment: Fragment) : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): ViewModelStore {
    val activity = fragment.requireActivity()
    return MismatchMessageBuilder.getViewModelStore(ByteArray(0), ByteArray(0), activity)
  }
}
