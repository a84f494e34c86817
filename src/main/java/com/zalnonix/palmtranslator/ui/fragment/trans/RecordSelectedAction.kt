package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.FragmentTextRecordBinding

class RecordSelectedAction(
    private val binding: FragmentTextRecordBinding,
    private val fragment: TextRecordDisplayFragment
) : Function1 {
    override operator fun invoke(record: Any?) {
        val item = record as TranslateRecord
        fragment.currentRecord = item
        fragment.getTextViewModel().setLanguageFrom(DataBaseMgr.getInstance()
            .getLanguageByTransCode(item.languageFrom.translateCode))
        fragment.getTextViewModel().setLanguageTo(DataBaseMgr.getInstance()
            .getLanguageByTransCode(item.languageTo.translateCode))
        fragment.lastSourceText = item.contentOrig
        binding.sourceEdit.setText(item.contentOrig)
        binding.resultText.setText(item.contentTranslate)
        fragment.updateCollectIcon(item)
    }
}
