/*
 * Applies a language pair chosen in the language dialog to the voice translation fragment. Each
 * side is set on the fragment's data model, and its name is saved as the voice from or to
 * preference.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.network.PreferenceMgr;
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment;

import org.jetbrains.annotations.NotNull;

public final class LanguageChangedListener implements LanguageDialog.OnLanguageChangedListener {
    public final VoiceTransFragment fragment;

    public LanguageChangedListener(VoiceTransFragment dh) {
        this.fragment = dh;
    }

    @Override // com.hd.trans.framework.dialog.LanguageDialog.OnLanguageChangedListener
    public final void onLanguageChanged(@NotNull SolneRoLanguage languageFrom, @NotNull SolneRoLanguage languageTo, @NotNull SolneRoLanguage client) {
        // The from side is set and saved before the to side, and each preference receives only the
        // language name.
        this.fragment.getMDataModel().setLanguageFrom(languageFrom);
        MismatchMessageBuilder.getTranslatePreferenceFrom(new byte[]{}, new byte[]{}, PreferenceMgr.getInstance()).saveVoiceFromLanguage(languageFrom.getName());
        this.fragment.getMDataModel().setLanguageTo(languageTo);
        MismatchMessageBuilder.getTranslatePreferenceFrom(new byte[]{}, new byte[]{}, PreferenceMgr.getInstance()).saveVoiceToLanguage(languageTo.getName());
    }
}
