/*
 * Holds the state of a file translation task as each poll reads it. FileTranslateManager treats
 * status "done" as finished and "failed" as an error. It passes any other status on with
 * estimatedTime, pendingCount and progress before it polls again. On done, original and
 * translation go to the callback, and files holds the result URLs to download.
 */
package com.hd.trans.network.bean.trans;

import java.util.List;

public class QueryTaskStatus {
    private String status;
    private long estimatedTime;
    private int pendingCount;
    private int progress;
    private String original;
    private String translation;
    /**
     * May be null; FileTranslateManager then downloads nothing.
     */
    private List<String> files;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
