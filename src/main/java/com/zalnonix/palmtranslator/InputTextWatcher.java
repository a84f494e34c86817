/*
 * Attached to the input field as a TextWatcher, it acts only after each change and leaves the
 * other two callbacks empty.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

/** Enables the translate button of the text translate page while there is text to translate. */
public final class InputTextWatcher implements TextWatcher {
    public final FragmentTextTranslateBinding binding;

    public InputTextWatcher(FragmentTextTranslateBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Whitespace-only text counts as empty. For example, "  " trims to length 0 and disables
        // the button, while " a " enables it. A null Editable also disables the button.
        binding.translateButton.setEnabled(s != null && s.toString().trim().length() > 0);
    }
}
