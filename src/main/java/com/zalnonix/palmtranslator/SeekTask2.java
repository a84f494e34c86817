/*
 * Runnable that holds a JZMediaSystem, positionMs and mode, all fixed at construction; run passes
 * the position and mode to Rqbvnko on the system's jzvd field.
 */
package com.zalnonix.palmtranslator;

import cn.jzvd.JZMediaSystem;

public final class SeekTask2 implements Runnable {
    public final JZMediaSystem system;
    public final int positionMs;
    public final int mode;

    @Override
    public final void run() {
        this.system.jzvd.Rqbvnko(this.positionMs, this.mode);
    }

    public SeekTask2(final JZMediaSystem system, final int positionMs, int mode) {
        this.system = system;
        this.positionMs = positionMs;
        this.mode = mode;
    }
}
