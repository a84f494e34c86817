/*
 * Keeps the owner's tvResult in step with an input field: it is fully opaque and enabled when the
 * text has any non-whitespace content, and half transparent and disabled otherwise.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class EditTextWatcher implements TextWatcher {
    public final LayoutDataBindingBase owner;

    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(@Nullable Editable s) {
        // Null text and whitespace-only text both count as empty; for example "  " trims to length
        // 0, so tvResult is dimmed to 0.5 and disabled.
        boolean isEmpty = s == null || StringsKt.trim(s).length() == 0;
        if ((!isEmpty ? 1 : 0) != 0) {
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, this.owner.tvResult, 1.0F);
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, this.owner.tvResult, true);
        } else {
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, this.owner.tvResult, 0.5F);
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, this.owner.tvResult, false);
        }
    }

    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    public EditTextWatcher(final LayoutDataBindingBase owner) {
        this.owner = owner;
    }
}
