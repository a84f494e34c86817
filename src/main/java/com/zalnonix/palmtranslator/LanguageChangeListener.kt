/*
 * Takes the pair chosen in the language dialog and puts both languages into the fragment's data
 * model. Their names are then saved in the translate preference as the voice pair when the
 * fragment opened the dialog as VOICE, and as the file pair otherwise.
 */
package com.zalnonix.palmtranslator

import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment

/** The quick transform page's language picker: takes the chosen pair and keeps it as the voice or file languages. */
class LanguageChangeListener(private val fragment: QuickTransformFragment) : LanguageDialog.OnLanguageChangedListener {
    override fun onLanguageChanged(languageFrom: SolneRoLanguage, languageTo: SolneRoLanguage, selected: SolneRoLanguage) {
        fragment.mDataModel.setLanguageFrom(languageFrom)
        fragment.mDataModel.setLanguageTo(languageTo)
        val preference = PreferenceMgr.getInstance().translatePreference
        // Any dialog type other than VOICE saves the file pair.
        if (fragment.fromDialogType == LanguageDialogType.VOICE) {
            preference.saveVoiceFromLanguage(languageFrom.name)
            preference.saveVoiceToLanguage(languageTo.name)
        } else {
            preference.saveFileFromLanguage(languageFrom.name)
            preference.saveFileToLanguage(languageTo.name)
        }
    }
}
