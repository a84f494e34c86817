/*
 * Holds the single status string reported for an upload task.
 */
package com.hd.trans.network.bean.trans;

public class UploadTaskStatus {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
