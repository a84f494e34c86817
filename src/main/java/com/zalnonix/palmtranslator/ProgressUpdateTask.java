/*
 * A Runnable queued by DownloadProgressPresenter. Its task id selects one of two actions on the
 * presenter's dialog: fill the progress bar to 100 and set the finished message, or dismiss the
 * dialog.
 */
package com.zalnonix.palmtranslator;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressUpdateTask implements Runnable {
    // 0: show the finished state, 1: dismiss the dialog
    public final int taskId;
    /**
     * Must be a DownloadProgressPresenter, because both branches of run cast it to that type.
     */
    public final Object presenter;

    public ProgressUpdateTask(int taskId, Object presenter) {
        this.taskId = taskId;
        this.presenter = presenter;
    }

    @Override public final void run() {
        switch (taskId) {
            case 0:
                // The bar is set to 100 directly, because this runs only after the download has
                // finished.
                int progressPercent = 100;
                final ProgressBar progressBar = ((ProgressLayoutBinding) ((DownloadProgressPresenter) presenter).dialog.getBinding()).progressBar;
                NullChecks.checkNotNull(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}));
                progressBar.setProgress(progressPercent);
                final TextView progressText = ((ProgressLayoutBinding) ((DownloadProgressPresenter) presenter).dialog.getBinding()).messageText;
                NullChecks.checkNotNull(progressText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                progressText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;

            case 1:
                ((DownloadProgressPresenter) presenter).dialog.onDismiss();
                break;

            default:
                // Any other id throws a NullPointerException, because the thrown reference is
                // null.
                throw null;
        }
    }
}
