/*
 * A DataResponse that carries one extra string, getcode, beside code and message.
 */
package com.hd.trans.network.bean;

public class LanguageCodeResponse extends DataResponse {
    private String getcode;

    public String getGetcode() {
        return getcode;
    }

    public void setGetcode(String getcode) {
        this.getcode = getcode;
    }
}
