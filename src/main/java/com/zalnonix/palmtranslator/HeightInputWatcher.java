/*
 * Keeps an IdPhotoSpecActivity height in step with a text field. After each edit it shows the
 * clear icon only when there is text, and it writes the parsed number into leftHeight or
 * rightHeight depending on which toggle tab is current.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

import org.jetbrains.annotations.Nullable;

public final class HeightInputWatcher implements TextWatcher {
    public final BaseViewDataBinding binding;
    public final IdPhotoSpecActivity activity;

    public HeightInputWatcher(BaseViewDataBinding baseViewDataBinding, IdPhotoSpecActivity idPhotoSpecActivity) {

        this.binding = baseViewDataBinding;
        this.activity = idPhotoSpecActivity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        String height = String.valueOf(s);
        AppCompatImageView clearIcon = binding.clearRightWidthButton;
        // Fails fast if the binding's clear icon is null, before its visibility is changed.
        NullChecks.checkNotNullExpressionValue(clearIcon,
                StringDecoder.decode(new byte[]{-109, 77, -78, 127, -97, 87, -97, 79, -97}, new byte[]{-6, 59}));
        ViewUtils.setVisible(clearIcon, !TextUtils.isEmpty(height));
        // Only the active tab's field is written, so the other side keeps its last value. Example:
        // on LEFT, typing "35" sets leftHeight to 35 and clearing the text sets it to 0. Text that
        // is not a whole number makes Integer.parseInt throw NumberFormatException.
        if (binding.tabToggle.getCurrentTab() == CustomToggleButton.Tab.LEFT) {
            this.activity.leftHeight = !TextUtils.isEmpty(height) ? Integer.parseInt(height) : 0;
        }
        else {
            this.activity.rightHeight = !TextUtils.isEmpty(height) ? Integer.parseInt(height) : 0;
        }
    }

    /**
     * Only the final text matters, so the before and during hooks do nothing.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
