/*
 * Runnable that, when run, calls TNqvprf on the jzvd of the JZMediaSystem it was built with.
 */
package com.zalnonix.palmtranslator;

import cn.jzvd.JZMediaSystem;

public final class MediaSystemRunnable implements Runnable {
    public final JZMediaSystem mediaSystem;

    public MediaSystemRunnable(JZMediaSystem jZMediaSystem) {
        this.mediaSystem = jZMediaSystem;
    }

    @Override
    public final void run() {
        this.mediaSystem.jzvd.TNqvprf();
    }
}
