/*
 * A DataResponse whose data string is handed on as the translated text.
 */
package com.hd.trans.network.bean;

public class TranslationResponse extends DataResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
