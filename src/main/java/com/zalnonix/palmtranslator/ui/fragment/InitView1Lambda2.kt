package com.zalnonix.palmtranslator.ui.fragment

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.FragmentBinding2

class InitView1Lambda2 (private val mBinding: FragmentBinding2) : (SolneRoLanguage) -> Unit {

    override fun invoke(language: SolneRoLanguage) {
        mBinding.targetLangText.text = language.name
    }
}
