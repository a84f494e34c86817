/*
 * A Runnable that, when run, reopens the entrance of the preview fragment it was built with, using
 * the OCR type of that fragment's current record and false as the last argument.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.RCPdfImagePreViewFragment;

public final class DelayedShowAction implements Runnable {
    public final RCPdfImagePreViewFragment fragment;

    @Override
    public final void run() {
        RCPdfImagePreViewFragment current = this.fragment;
        RCPdfImagePreViewFragment.openEntrance(current, RCPdfImagePreViewFragment.getRecord(current).getOcrType(), false);
    }

    public DelayedShowAction(RCPdfImagePreViewFragment fragment) {
        this.fragment = fragment;
    }
}
