package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.CameraTransBinding
import com.zalnonix.palmtranslator.Function1

class CameraTransFragmentInitViewLanguageFromObserver(private val fragment: CameraTransFragment) :
    Function1<SolneRoLanguage, Unit> {
    override fun invoke(it: SolneRoLanguage) {
        val tvLanguageFrom = (fragment.mDataBinding as CameraTransBinding).tvLanguageFrom
        tvLanguageFrom.text = it.name
    }
}
