/*
 * Accessibility delegate for a spinner's dropdown. It exposes the dropdown popup as the delegate
 * and, on an accessibility click, opens the spinner's popup if it is not already showing.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerAccessibilityHelper extends ViewActionDelegate {
    public final AppCompatSpinner spinner;
    public final AppCompatSpinner.DropdownPopup popup;

    public SpinnerAccessibilityHelper(AppCompatSpinner appCompatSpinner, View view, AppCompatSpinner.DropdownPopup dropdownPopup) {
        super(view);
        this.spinner = appCompatSpinner;
        this.popup = dropdownPopup;
    }

    @Override
    public AccessibilityDelegateWrapper getDelegate() {
        return this.popup;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public boolean performAccessibilityClick() {
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.showPopup();
            return true;
        }
        // The click counts as handled whether or not the popup was already open.
        return true;
    }
}
