/*
 * Deferred action that asks the given IdCardPresenter to open the papers ID page when run.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.IdCardPresenter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class IdCardBindLambda2(private val presenter: IdCardPresenter) : ZeroArgFunction<Unit> {
  override fun invoke() {
    IdCardPresenter.openPapersIdPage(presenter)
  }
}
