package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.FragmentTextRecordBinding

class LanguageNameAction(private val binding: FragmentTextRecordBinding) : Function1 {
    override operator fun invoke(language: Any?) {
        val selectedLanguage = language as SolneRoLanguage
        binding.otherLanguageLabel.text = selectedLanguage.name
    }
}
