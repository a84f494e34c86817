/*
 * Deferred action holding one RCOcrType that, when run, reports that type to the presenter through
 * onTypeClicked.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrType

internal class IdCardBindLambda4(private val presenter: IdCardPresenter, private val data: RCOcrType) : ZeroArgFunction<Unit> {
  override fun invoke() {
    IdCardPresenter.onTypeClicked(presenter, data)
  }
}
