/*
 * A DataResponse that also carries a task token and two long values, timestamp and uploadtime.
 * Code and message come from the parent class.
 */
package com.hd.trans.network.bean;

public class AliTokenResponse extends DataResponse {
    private String tasktoken;
    private long timestamp;
    private long uploadtime;

    public String getTasktoken() {
        return tasktoken;
    }

    public void setTasktoken(String tasktoken) {
        this.tasktoken = tasktoken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(long uploadtime) {
        this.uploadtime = uploadtime;
    }
}
