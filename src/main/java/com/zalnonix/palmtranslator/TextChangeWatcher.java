/*
 * Keeps a character counter in step with an edited text: after each change it writes the text's
 * length into the owner binding's tvTextCount view, while the two other callbacks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

public final class TextChangeWatcher implements TextWatcher {

    public final AiWriterBinding owner;

    public TextChangeWatcher(AiWriterBinding owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        TextView it = this.owner.tvTextCount;
        // A null Editable counts as zero, so the counter shows "0" instead of throwing.
        String value = String.valueOf(s != null ? s.length() : 0);
        it.setText(value);
    }
}
