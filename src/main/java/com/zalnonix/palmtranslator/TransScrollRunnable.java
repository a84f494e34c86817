/*
 * Runnable that, when run, scrolls the transScroll view of the fragment reached through the given
 * SimulInterpretFragment$4 to its bottom.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.fragment.SimulInterpretFragment$4;

public final class TransScrollRunnable implements Runnable {
    public final SimulInterpretFragment$4 fragment;

    @Override
    public final void run() {
        // 130 == View.FOCUS_DOWN
        this.fragment.this$0.transScroll.fullScroll(130);
    }

    public TransScrollRunnable(SimulInterpretFragment$4 fragment) {
        this.fragment = fragment;
    }
}
