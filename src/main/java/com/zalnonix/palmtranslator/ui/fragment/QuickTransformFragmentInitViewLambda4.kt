/*
 * Writes the selected language's name into both fromLanguageText and languageText of the
 * fragment's QuickTransformBinding, so the two labels always show the same language.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.QuickTransformBinding

class QuickTransformFragmentInitViewLambda4(val fragment: QuickTransformFragment) : (SolneRoLanguage) -> Unit {
    override fun invoke(it: SolneRoLanguage) {
        (fragment.mDataBinding as QuickTransformBinding).fromLanguageText.text = it.getName()
        (fragment.mDataBinding as QuickTransformBinding).languageText.text = it.getName()
    }
}
