/*
 * For each target language, sets isReversed from CameraTransFragment.isFromLanguage, shows the
 * anticlockwise swap icon when reversed and the clockwise one otherwise, then shows the language
 * name. isReversed must be written first because the icon branch reads it.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.CameraTransBinding
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.R

class CameraTransFragmentInitViewLanguageToObserver(private val fragment: CameraTransFragment) : Function1<SolneRoLanguage, Unit> {
    override fun invoke(it: SolneRoLanguage) {
        fragment.isReversed = CameraTransFragment.isFromLanguage(fragment, it)
        val imageView = (fragment.mDataBinding as CameraTransBinding).ivSwap
        if (fragment.isReversed) {
            imageView.setImageResource(R.drawable.icon_getpic_translate_anticlockwise)
        } else {
            imageView.setImageResource(R.drawable.icon_getpic_translate_clockwise)
        }
        val tvLanguageTo = (fragment.mDataBinding as CameraTransBinding).tvLanguageTo
        tvLanguageTo.text = it.name
    }
}
