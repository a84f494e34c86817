package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.IdCardPresenterHolder
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class IdCardEmptyBindLambda(private val holder: IdCardPresenterHolder) : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): Any {
    IdCardPresenter.refresh(holder.presenter)
    return EmptyResult.INSTANCE
  }
}
