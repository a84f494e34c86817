/*
 * Runnable that, when run, applies the top bar's stored left and right layout params to its left
 * and right views.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.frame.views.title.CstTopBar;

public final class TopBarLayoutUpdater implements Runnable {
    public final CstTopBar topBar;

    public TopBarLayoutUpdater(CstTopBar cstTopBar) {
        this.topBar = cstTopBar;
    }

    @Override
    public final void run() {
        this.topBar.leftView.setLayoutParams(this.topBar.leftLayoutParams);
        this.topBar.rightView.setLayoutParams(this.topBar.rightLayoutParams);
    }
}
