/*
 * After each edit of the DPI field, shows the clear button only while the field has text. It also
 * writes the typed number into the activity's dpi, or 0 when the field is empty.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Shows the DPI clear icon only while there is text, and keeps the typed DPI (0 when empty). */
public final class LeftDpiTextWatcher implements TextWatcher {
    public final BaseViewDataBinding binding;
    public final IdPhotoSpecActivity activity;

    public LeftDpiTextWatcher(BaseViewDataBinding binding, IdPhotoSpecActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String dpi = String.valueOf(s);
        ViewUtils.setVisible(binding.clearDpiButton, !TextUtils.isEmpty(s));
        // For example, typing "300" sets dpi to 300, and deleting the last digit leaves the field
        // empty and sets dpi to 0.
        activity.dpi = !TextUtils.isEmpty(s) ? Integer.parseInt(dpi) : 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
