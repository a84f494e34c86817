/*
 * A DataResponse that also carries utctime as a long, beside code and message.
 */
package com.hd.trans.network.bean;

public class TimeResponse extends DataResponse {
    private long utctime;

    public long getUtctime() {
        return utctime;
    }

    public void setUtctime(long utctime) {
        this.utctime = utctime;
    }
}
