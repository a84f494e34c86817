/*
 * Puts the chosen language's name on languageLabel and, when the input box has text, starts
 * language detection on that text again.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.FragmentTextRecordBinding

class LanguageSelectedAction(
    private val binding: FragmentTextRecordBinding,
    private val fragment: TextRecordDisplayFragment
) : (SolneRoLanguage?) -> Unit {
    override operator fun invoke(language: SolneRoLanguage?) {
        // The cast throws if language is null, so the label is never cleared this way.
        val selectedLanguage = language as SolneRoLanguage
        binding.languageLabel.text = selectedLanguage.name
        // Re-run on the current input with a new request version
        if (fragment.getInputText().isNotEmpty()) {
            // The counter only advances when input exists, so empty input leaves inputVersion
            // unchanged.
            val version = ++fragment.inputVersion
            TextRecordDisplayFragment.detectLanguage(fragment, fragment.getInputText(), version)
        }
    }
}
