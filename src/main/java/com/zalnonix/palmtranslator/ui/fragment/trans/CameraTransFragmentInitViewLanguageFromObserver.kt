/*
 * Shows the name of each SolneRoLanguage passed in on the fragment's tvLanguageFrom text view.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage

class CameraTransFragmentInitViewLanguageFromObserver(private val fragment: CameraTransFragment) :
    Function1<SolneRoLanguage, Unit> {
    override fun invoke(it: SolneRoLanguage) {
        val tvLanguageFrom = fragment.mDataBinding.tvLanguageFrom
        tvLanguageFrom.text = it.name
    }
}
