/*
 * Writes the chosen language's name into otherLanguageLabel; because of the cast, a null language
 * throws instead of clearing the label.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.FragmentTextRecordBinding

class LanguageNameAction(private val binding: FragmentTextRecordBinding) : (SolneRoLanguage?) -> Unit {
    override operator fun invoke(language: SolneRoLanguage?) {
        val selectedLanguage = language as SolneRoLanguage
        binding.otherLanguageLabel.text = selectedLanguage.name
    }
}
