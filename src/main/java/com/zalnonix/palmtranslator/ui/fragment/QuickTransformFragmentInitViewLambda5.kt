/*
 * Responds to a language selection by refreshing voiceButtonIcon according to the fragment's
 * current toDialogType, then showing the language name in ocrLanguageText.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.LanguageDialogType
import com.zalnonix.palmtranslator.QuickTransformBinding

class QuickTransformFragmentInitViewLambda5(val fragment: QuickTransformFragment) : (SolneRoLanguage) -> Unit {
    override fun invoke(it: SolneRoLanguage) {
        // TO_VOICE tests getAliAppKey and TO_FILE tests getFileRecognitionCode; a non-empty value
        // selects the first icon resource, while a null or empty one selects the second. Other
        // types leave the icon as it was, but the name is set for every type.
        when (fragment.toDialogType) {
            LanguageDialogType.TO_VOICE -> {
                if (!android.text.TextUtils.isEmpty(it.getAliAppKey())) {
                    (fragment.mDataBinding as QuickTransformBinding).voiceButtonIcon.setImageResource(2131624461)
                } else {
                    (fragment.mDataBinding as QuickTransformBinding).voiceButtonIcon.setImageResource(2131624463)
                }
            }
            LanguageDialogType.TO_FILE -> {
                if (!android.text.TextUtils.isEmpty(it.getFileRecognitionCode())) {
                    (fragment.mDataBinding as QuickTransformBinding).voiceButtonIcon.setImageResource(2131624461)
                } else {
                    (fragment.mDataBinding as QuickTransformBinding).voiceButtonIcon.setImageResource(2131624463)
                }
            }
            else -> {}
        }
        (fragment.mDataBinding as QuickTransformBinding).ocrLanguageText.text = it.getName()
    }
}
