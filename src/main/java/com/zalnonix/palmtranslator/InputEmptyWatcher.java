/*
 * Keeps a dialog's subtitleText view in step with the input text. After each change the text is
 * trimmed. If nothing remains, the view is disabled and dimmed to 0.6 alpha, and otherwise it is
 * enabled and set back to full alpha. The before and during change callbacks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class InputEmptyWatcher implements TextWatcher {
    /**
     * Supplies the binding, which is fetched again on each use rather than cached.
     */
    public final RenameDialog2 presenter;
    public InputEmptyWatcher(RenameDialog2 presenter){
        this.presenter = presenter;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Trimming first means input made only of whitespace counts as empty.
        boolean isEmpty = StringsKt.trim((CharSequence) String.valueOf(s)).toString().length() == 0;
        if (isEmpty) {
            TextView subtitleText = this.presenter.getBinding().subtitleText;
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, subtitleText, false);
            subtitleText = this.presenter.getBinding().subtitleText;
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, subtitleText, 0.6F);
        } else {
            TextView subtitleText = this.presenter.getBinding().subtitleText;
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, subtitleText, true);
            subtitleText = this.presenter.getBinding().subtitleText;
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, subtitleText, 1.0F);
        }

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

}
