/*
 * A Runnable that, when run, pauses the mediaPlayer of the JZMediaSystem it was built with.
 */
package com.zalnonix.palmtranslator;

import cn.jzvd.JZMediaSystem;

public final class MediaPauseRunnable implements Runnable {
    public final JZMediaSystem mediaSystem;

    @Override
    public final void run() {
        this.mediaSystem.mediaPlayer.pause();
    }

    public MediaPauseRunnable(JZMediaSystem mediaSystem) {
        this.mediaSystem = mediaSystem;
    }
}
