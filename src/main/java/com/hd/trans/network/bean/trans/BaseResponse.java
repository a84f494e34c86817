/*
 * A generic reply with code, msg and a typed data payload. isSuccess is true only for code 200,
 * unlike the 10000 that DataResponse expects.
 */
package com.hd.trans.network.bean.trans;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
