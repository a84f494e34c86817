/*
 * Listens to an edit field in an EditTicketDialog and updates the dialog's subtitle text view
 * after every change: disabled at 0.6 alpha while the input is blank, enabled at full alpha
 * otherwise.
 */
package com.zalnonix.palmtranslator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class EmptyTextWatcher implements TextWatcher {
    public final EditTicketDialog dialog;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmptyTextWatcher(EditTicketDialog editTicketDialog) {
        this.dialog = editTicketDialog;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Dims and disables the subtitle while the input is blank
        if (StringsKt.trim(String.valueOf(editable)).toString().length() == 0) {
            // The binding is fetched again before each call instead of being kept, so each call
            // uses the dialog's binding as it is when the text changes.
            TextView subtitleText = ((EditDialogBinding) this.dialog.getBinding()).subtitleText;
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, subtitleText, false);

            TextView subtitleText2 = ((EditDialogBinding) this.dialog.getBinding()).subtitleText;
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, subtitleText2, 0.6f);

        } else {
            TextView subtitleText3 = ((EditDialogBinding) this.dialog.getBinding()).subtitleText;
            MismatchMessageBuilder.setTextViewEnabled(new byte[]{}, new byte[]{}, subtitleText3, true);

            TextView subtitleText4 = ((EditDialogBinding) this.dialog.getBinding()).subtitleText;
            MismatchMessageBuilder.setTextViewAlpha(new byte[]{}, new byte[]{}, subtitleText4, 1.0f);

        }
    }
}
