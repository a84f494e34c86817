/*
 * Swaps the document translation fragment's source and target languages when the language-switch
 * animation ends. It writes the swapped pair into the fragment's data model and saves both
 * language names to the translation preferences. The start and repeat callbacks only null-check
 * their argument.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Animation;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.zalnonix.palmtranslator.ui.fragment.DocumentTransFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 文档翻译的语言切换的动画监听器
 */
public final class LanguageAnimationListener implements Animation.AnimationListener {
    public final DocumentTransFragment fragment;

    public LanguageAnimationListener(DocumentTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 互换源语言和目标语言
        MutableLiveData<SolneRoLanguage> languageFrom = this.fragment.getMDataModel().getLanguageFrom();
        // Both current values are read before either setter runs. Reading langTo after
        // setLanguageFrom would see the already swapped state, and both sides would end up with
        // the same language.
        SolneRoLanguage langFrom = languageFrom.getValue();
        MutableLiveData<SolneRoLanguage> languageTo = this.fragment.getMDataModel().getLanguageTo();
        SolneRoLanguage langTo = languageTo.getValue();
        this.fragment.getMDataModel().setLanguageFrom(langTo);
        // An unset language is saved as a null name rather than skipped, so the stored preference
        // mirrors the data model.
        PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(langTo == null ? null : langTo.getName());
        this.fragment.getMDataModel().setLanguageTo(langFrom);
        PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(langFrom == null ? null : langFrom.getName());
        // Cancels the animation once the swap is done.
        animation.cancel();
    }

    @Override
    public void onAnimationRepeat(@NotNull Animation animation) {
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAnimationStart(@NotNull Animation animation) {
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
