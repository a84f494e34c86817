/*
 * Seeks a media folder's player to a stored position when run. An IllegalStateException from the
 * seek is printed rather than propagated, so the posting thread keeps running.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.album.utils.media.JZMediaSystemAssertFolder;

import java.util.Objects;

public final class SeekRunnable2 implements Runnable {
    public final JZMediaSystemAssertFolder mediaFolder;
    public final long position;

    @Override
    public final void run() {
        JZMediaSystemAssertFolder folder = this.mediaFolder;
        long position = this.position;
        Objects.requireNonNull(folder);
        try {
            // seekTo takes an int, so the stored long position is cast down.
            folder.mediaPlayer.seekTo((int) position);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public SeekRunnable2(JZMediaSystemAssertFolder jZMediaSystemAssertFolder, long j) {
        this.mediaFolder = jZMediaSystemAssertFolder;
        this.position = j;
    }
}
