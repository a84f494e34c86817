package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.EmptyResult
import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import kotlin.jvm.internal.Lambda

internal class IdCardBindLambda3(private val presenter: IdCardPresenter, private val data: RCOcrType) : Lambda<Any?>(0), ZeroArgFunction {
  override fun invoke(): Any {
    IdCardPresenter.showOcrType(presenter, data)
    return EmptyResult.INSTANCE
  }
}
