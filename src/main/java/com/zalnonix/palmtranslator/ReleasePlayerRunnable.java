/*
 * Runnable that tears down a MediaPlayer and its paired HandlerThread. It detaches the output
 * surface, releases the player and then quits the thread.
 */
package com.zalnonix.palmtranslator;

import android.media.MediaPlayer;
import android.os.HandlerThread;

public final class ReleasePlayerRunnable implements Runnable {
    public final MediaPlayer player;
    public final HandlerThread thread;

    @Override
    public final void run() {
        MediaPlayer player = this.player;
        HandlerThread thread = this.thread;
        player.setSurface(null);
        player.release();
        // quit stops the thread's looper without running messages still queued, so the thread is
        // stopped only as the final step.
        thread.quit();
    }

    public ReleasePlayerRunnable(MediaPlayer player, HandlerThread thread) {
        this.player = player;
        this.thread = thread;
    }
}
