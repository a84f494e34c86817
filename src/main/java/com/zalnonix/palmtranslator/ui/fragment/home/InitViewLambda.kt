package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.OneArgFunction
import kotlin.jvm.internal.Lambda

internal class InitViewLambda(private val fragment: HomeToolsFragment) : Lambda<Any?>(1), OneArgFunction {
  override fun invoke(p: Any): Any {
    val list = (p as List<*>)
    fragment.bindList(list)
    return EmptyResult.INSTANCE
  }
}
