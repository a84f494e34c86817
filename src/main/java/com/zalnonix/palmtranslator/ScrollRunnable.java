/*
 * Runnable that, when run, calls cejWAkb(130) on the transScroll reached through the owner's
 * this$0 field.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.fragment.SimulTopFragment$2;

public final class ScrollRunnable implements Runnable {

    public final SimulTopFragment$2 owner;

    public ScrollRunnable(SimulTopFragment$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        owner.this$0.transScroll.cejWAkb(130);
    }
}
