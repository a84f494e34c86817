package com.hd.trans.network.bean;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

/**
 * An HTTP error whose code and message come from the JSON body the server sent with it.
 */
public class MyHttpException extends RuntimeException {
    private final int code;
    private final String message;

    /**
     * This reads the error body and so consumes it; code and message come from its JSON, not the
     * HTTP status line.
     */
    public MyHttpException(Response<?> response) throws IOException {
        super(response.message());
        DataResponse body = new Gson().fromJson(response.errorBody().string(), DataResponse.class);
        this.code = body.getCode();
        this.message = body.getMessage();
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }
}
