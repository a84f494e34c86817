/*
 * Scrolls the recording dialog's scroll view to its bottom when run, casting the dialog's binding
 * to DialogBinding2; 130 is View.FOCUS_DOWN, which fullScroll treats as the end.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.dialog.RecordingDialog;

public final class ScrollToEndRunnable implements Runnable {
    public final RecordingDialog dialog;

    @Override
    public final void run() {
        DialogBinding2 dialogBinding2 = (DialogBinding2) this.dialog.getDataBinding();
        dialogBinding2.scrollView.fullScroll(130);
    }

    public ScrollToEndRunnable(RecordingDialog recordingDialog) {
        this.dialog = recordingDialog;
    }
}
