/*
 * Holds the part every server reply shares: an integer code and a message. isResponseSuccess is
 * true only for 10000, and isTokenInvalid only for 401. Any other code, including the default 0
 * when the field is absent, is neither.
 */
package com.hd.trans.network.bean;

/**
 * 接口返回的公共部分：code 10000 为成功
 */
public class DataResponse {
    public static final int CODE_SUCCESS = 10000;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResponseSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isTokenInvalid() {
        return code == CODE_TOKEN_INVALID;
    }
}
