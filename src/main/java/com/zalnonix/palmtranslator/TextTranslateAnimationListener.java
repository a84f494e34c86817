/*
 * Swaps the source and target translation languages in TextTranslateFragment's view model when the
 * swap animation ends. The start and repeat callbacks only null-check their argument.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Animation;

import com.zalnonix.palmtranslator.model.bean.RCTranLangType;
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateViewModel;

import org.jetbrains.annotations.NotNull;

public final class TextTranslateAnimationListener implements Animation.AnimationListener {
    public final TextTranslateFragment fragment;

    public TextTranslateAnimationListener(TextTranslateFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onAnimationEnd(@NotNull Animation animation) {
        NullChecks.checkNotNull(animation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextTranslateFragment textTranslateFragment = this.fragment;
        int mode = TextTranslateFragment.defaultIndex;
        // Swap the source and target languages
        RCTranLangType value = textTranslateFragment.getViewModel().getSourceLanguageLive().getValue();
        TextTranslateViewModel viewModel = this.fragment.getViewModel();
        // Both languages are read before either setter runs, so the old source is still held when
        // it becomes the new target.
        Object value2 = this.fragment.getViewModel().getTargetLanguageLive().getValue();
        // The target language must be present, because it is written as the new source.
        NullChecks.checkNotNull(value2);
        NullChecks.checkExpressionValueIsNotNull(value2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewModel.setSourceLanguage((RCTranLangType) value2);
        TextTranslateViewModel viewModel2 = this.fragment.getViewModel();
        NullChecks.checkNotNull(value);
        viewModel2.setTargetLanguage(value);
        // Cancels the animation once the language swap has been made.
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
