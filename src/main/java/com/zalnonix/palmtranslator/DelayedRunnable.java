/*
 * Runs for the cashier fragment. If the current user has permanent VIP, it shows a message and
 * finishes the hosting activity one second later through the fragment's handler. Otherwise it does
 * nothing.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.frame.base.BetterBaseFragment;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentD;

public final class DelayedRunnable implements Runnable {
    public final CashierFragmentD fragment;

    public DelayedRunnable(CashierFragmentD fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (AppPreferences.INSTANCE.getCurrentUser().isForEverVip()) {
            ViewUtils.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The finish is posted with a 1000 ms delay rather than run at once, so the message
            // shows before the activity closes.
            this.fragment.handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    BetterBaseFragment baseFragment = DelayedRunnable.this.fragment;
                    int stableFlag = CashierFragmentD.DEFAULT_INDEX;
                    baseFragment.getMActivity().finish();
                }
            }, 1000L);
        }
    }
}
