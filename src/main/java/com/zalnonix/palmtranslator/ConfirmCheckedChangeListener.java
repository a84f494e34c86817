package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.hd.trans.framework.dialog.ConfirmDialog;

/** Hands the check box changes of a ConfirmDialog to the listener set in its options. */
public final class ConfirmCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmDialog dialog;

    public ConfirmCheckedChangeListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is stored before the callback runs, so the callback already sees it; with no
        // listener it is only stored.
        dialog.options.checked = isChecked;
        if (dialog.options.checkedChangeListener != null) {
            dialog.options.checkedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
