/*
 * Relays download callbacks to a SoDownloadProgressDialog, posting every view change through the
 * dialog's main handler instead of touching views on the calling thread. updateProgress caps the
 * value at 100 and writes it to the progress bar and message text. onDownloadFinish queues two
 * ProgressUpdateTask runs: one shows the finished state and the other dismisses the dialog. Those
 * tasks reach the dialog through this presenter's public field.
 */
package com.zalnonix.palmtranslator;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnonix.palmtranslator.so.SoDownloadProgressDialog;

import org.jetbrains.annotations.Nullable;

/**
 * Download presenter for presenting the progress of a download task for an instance of
 * [SoDownloadProgressDialog].
 */
public final class DownloadProgressPresenter implements DownloadListener {
    /**
     * Public so that ProgressUpdateTask can reach the dialog's binding and dismiss it.
     */
    public final SoDownloadProgressDialog dialog;

    public DownloadProgressPresenter(SoDownloadProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onDownloadStart() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public void onDownloadFinish() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dialog.getMainHandler().post(new ProgressUpdateTask(0, this));
        // Both tasks go through the same handler, so the finished state is shown before the
        // dismissal, which follows about 500 ms later.
        dialog.getMainHandler().postDelayed(new ProgressUpdateTask(1, this), 500L);
    }

    @Override public void updateProgress(@Nullable String url, int progress) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Progress is captured as an effectively final parameter and applied later on the
        // handler's thread.
        dialog.getMainHandler().post(new Runnable() { @Override public final void run() {
            // Caps the value at 100, so 130 shows as 100; values below 100, including negatives,
            // pass through unchanged.
            int progressPercent = progress > 100 ? 100 : progress;
            final ProgressBar progressBar = ((ProgressLayoutBinding) dialog.getBinding()).progressBar;
            NullChecks.checkNotNull(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}));
            progressBar.setProgress(progressPercent);
            final TextView progressText = ((ProgressLayoutBinding) dialog.getBinding()).messageText;
            // The message ends with the capped number and a percent sign, so a progress of 42 ends
            // in "42%".
            StringBuilder sb = MismatchMessageBuilder.newBuilderForTextView(new byte[]{}, new byte[]{}, progressText)
                                                                         .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                                         .append(progressPercent)
                                                                         .append('%');
            progressText.setText(sb.toString());
        } });
    }
}
