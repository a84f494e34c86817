/*
 * Runnable that calls mineViewModel on the jzvd object of the folder it was built with. This lets
 * the call be passed wherever a Runnable is accepted.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.album.utils.media.JZMediaSystemAssertFolder;

public final class ResetVideoRunnable implements Runnable {
    public final JZMediaSystemAssertFolder folder;

    @Override
    public final void run() {
        this.folder.jzvd.mineViewModel();
    }

    public ResetVideoRunnable(JZMediaSystemAssertFolder folder) {
        this.folder = folder;
    }
}
