package com.zalnonix.palmtranslator;

/** Told how a download of native libraries goes. */
public interface DownloadListener {
    void onDownloadStart();

    void onDownloadFinish();

    /**
     * Progress is given per url, so several downloads can be told apart.
     */
    void updateProgress(String url, int progress);
}
