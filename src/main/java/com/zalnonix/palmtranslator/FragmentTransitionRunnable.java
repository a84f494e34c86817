/*
 * Defers a fragment transition. It stores two SpecialEffectsController operations, a pop flag and
 * a FragmentTransaction. When run, it passes each operation's Lkdkmcs value, together with the
 * flag and the transaction, to FragmentTransitionUtil.runTransition, always with false as the last
 * argument.
 */
package com.zalnonix.palmtranslator;

import androidx.fragment.app.SpecialEffectsController;

public class FragmentTransitionRunnable implements Runnable {
    public final SpecialEffectsController.Operation fromOperation;
    public final SpecialEffectsController.Operation toOperation;
    public final boolean isPop;
    public final FragmentTransaction transaction;

    public FragmentTransitionRunnable(FragmentTransitionHost fragmentTransitionHost, SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, FragmentTransaction transaction) {
        this.fromOperation = operation;
        this.toOperation = operation2;
        this.isPop = z;
        this.transaction = transaction;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Lkdkmcs is read from each operation only when run executes, so it reflects that moment
        // rather than construction time.
        FragmentTransitionUtil.runTransition(this.fromOperation.Lkdkmcs, this.toOperation.Lkdkmcs, this.isPop, this.transaction, false);
    }
}
