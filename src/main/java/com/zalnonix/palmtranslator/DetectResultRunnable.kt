package com.zalnonix.palmtranslator

import android.view.View
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.ui.fragment.trans.DetectLanguageCallback

/**
 * The language detected for the typed text: when the input has not changed since and the language is not
 * the source language already, it is offered (tip and language shown); a tap on it applies it.
 */
class DetectResultRunnable(private val callback: DetectLanguageCallback, private val lang: String) : Runnable {
    override fun run() {
        val fragment = callback.fragment
        if (callback.requestGeneration != fragment.inputVersion) return
        val language = DataBaseMgr.getInstance().getLanguageByTransCode(lang) ?: return
        val from = fragment.textViewModel.languageFrom.value as SolneRoLanguage?
        if (from?.translateCode == language.translateCode) return
        fragment.pendingLanguage = language
        val binding = fragment.mDataBinding as FragmentTextRecordBinding
        binding.tvDetectLanguage.text = language.name
        binding.tvDetectTip.visibility = View.VISIBLE
        binding.tvDetectLanguage.visibility = View.VISIBLE
    }
}
