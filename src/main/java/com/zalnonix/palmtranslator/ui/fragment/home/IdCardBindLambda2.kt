package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class IdCardBindLambda2(private val presenter: IdCardPresenter) : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): Any {
    IdCardPresenter.refresh(presenter)
    return EmptyResult.INSTANCE
  }
}
