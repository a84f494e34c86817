/*
 * Animation listener that, when a slide animation ends, swaps the fragment's source and target
 * languages in its data model and saves both names to the translate preferences, then cancels the
 * animation. Start and repeat only null-check the animation.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Animation;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.network.PreferenceMgr;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTranFragment;

import org.jetbrains.annotations.NotNull;

public final class SlideAnimationListener implements Animation.AnimationListener {
    public SlideAnimationListener(RCCropTranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = RCCropTranFragment.DEFAULT_POSITION;
        // Both current values are read before either is set, so the swap uses the languages as
        // they were before any change.
        SolneRoLanguage tempLanguageFrom = (SolneRoLanguage) MismatchMessageBuilder.getLiveDataValueRaw(new byte[]{}, new byte[]{}, fragment.getMDataModel().getLanguageFrom());
        SolneRoLanguage tempLanguageTo = (SolneRoLanguage) MismatchMessageBuilder.getLiveDataValueRaw(new byte[]{}, new byte[]{}, fragment.getMDataModel().getLanguageTo());
        // swap source and target languages and persist both
        fragment.getMDataModel().setLanguageFrom(tempLanguageTo);
        // A null language saves null as its name instead of throwing.
        PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(tempLanguageTo != null ? tempLanguageTo.getName() : null);
        fragment.getMDataModel().setLanguageTo(tempLanguageFrom);
        PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(tempLanguageFrom != null ? tempLanguageFrom.getName() : null);
        // Cancelled only after both languages have been set and saved.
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

    public final RCCropTranFragment fragment;
}
