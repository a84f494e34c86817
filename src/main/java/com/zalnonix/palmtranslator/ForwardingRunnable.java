/*
 * Runnable that, when run, closes the held OfflineDownloadDialog by calling its dismissDialog
 * method.
 */
package com.zalnonix.palmtranslator;

public final class ForwardingRunnable implements Runnable {
    public final OfflineDownloadDialog dialog;

    public ForwardingRunnable(OfflineDownloadDialog decorator) {
        this.dialog = decorator;
    }

    @Override
    public final void run() {
        this.dialog.dismissDialog();
    }
}
