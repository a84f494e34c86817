/*
 * Handles a language pick for the lower pane by writing the language's name into toLanguageText
 * and then asking the fragment to update its bottom tip.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.FragmentSimultaneousNewBinding

internal class BottomLanguageUpdater(
    private val binding: FragmentSimultaneousNewBinding,
    private val fragment: SimultaneousNewFragment,
) : (SolneRoLanguage) -> Unit {

    override operator fun invoke(p1: SolneRoLanguage) {
        val solneRoLanguage = p1
        binding.toLanguageText.text = solneRoLanguage.name
        fragment.changeTipTvBottom()
    }
}
