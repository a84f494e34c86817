/*
 * Runnable that holds a media system and two ints, and when run passes both ints to kdhRoAP on
 * that system's jzvd.
 */
package com.zalnonix.palmtranslator;

import cn.jzvd.JZMediaSystem;

public final class SeekTask implements Runnable {
    public final JZMediaSystem system;
    public final int firstArg;
    public final int secondArg;

    public SeekTask(JZMediaSystem system, int firstArg, int secondArg) {
        this.system = system;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The JZMediaSystem is read as a MediaInterface, which is the type that exposes the jzvd
        // field.
        MediaInterface mediaInterface = this.system;
        int i = this.firstArg;
        int i2 = this.secondArg;
        mediaInterface.jzvd.kdhRoAP(i, i2);
    }
}
