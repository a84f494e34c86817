/*
 * Passes a language chosen in the language dialog to the data model of the fragment reached
 * through the held listener. It is stored as the source language when isFrom is true and as the
 * target language otherwise.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.framework.dialog.SelectLanguageDialog;
import com.hd.trans.ui.fragment.VoiceTransFragment$4;

public final class LanguageSelectListener implements SelectLanguageDialog.OnLanguageSelectListener {
    public final VoiceTransFragment$4 fragment;

    public LanguageSelectListener(VoiceTransFragment$4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLanguageSelected(SolneRoLanguage language, boolean isFrom) {
        VoiceTransFragment$4 listener = this.fragment;
        if (isFrom) {
            listener.this$0.mDataModel.setLanguageFrom(language);
        } else {
            listener.this$0.mDataModel.setLanguageTo(language);
        }
    }
}
