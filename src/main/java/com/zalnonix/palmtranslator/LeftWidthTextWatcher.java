/*
 * After each edit of the width field, shows its clear button only while there is text. It parses
 * the text to a number, using 0 when empty, and stores it as leftWidth or rightWidth depending on
 * which tab the toggle shows at that moment.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/**
 * Shows the width clear icon only while there is text. The width goes to the field of whichever tab is
 * selected (0 when empty).
 */
public final class LeftWidthTextWatcher implements TextWatcher {
    public final BaseViewDataBinding binding;
    public final IdPhotoSpecActivity activity;

    public LeftWidthTextWatcher(BaseViewDataBinding binding, IdPhotoSpecActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String width = String.valueOf(s);
        ViewUtils.setVisible(binding.clearLeftWidthButton, !TextUtils.isEmpty(s));
        int value = !TextUtils.isEmpty(s) ? Integer.parseInt(width) : 0;
        // The tab is read at each edit, so later edits go to the other field after a tab switch,
        // while the value stored before stays. For example, typing 35 on LEFT sets leftWidth to
        // 35; then switching tabs and clearing sets rightWidth to 0, and leftWidth stays 35.
        if (binding.tabToggle.getCurrentTab() == CustomToggleButton.Tab.LEFT) {
            activity.leftWidth = value;
        } else {
            activity.rightWidth = value;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
