package com.zalnonix.palmtranslator.ui.fragment

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.FragmentBinding2

class InitView1Lambda1 (private val mBinding: FragmentBinding2) : (SolneRoLanguage) -> Unit {

    override fun invoke(language: SolneRoLanguage) {
        mBinding.sourceLangText.text = language.name
    }
}
