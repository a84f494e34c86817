package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.TranslatorBinding

internal class BottomLanguageUpdater(
    private val binding: TranslatorBinding,
    private val fragment: SimultaneousNewFragment,
) : Function1 {

    override operator fun invoke(p1: Any?): Any {
        val solneRoLanguage = p1 as SolneRoLanguage
        binding.countText.text = solneRoLanguage.name
        fragment.changeTipTvBottom()
        return Unit
    }
}
