/*
 * Pairs an OkHttp response with either a parsed body or an error body; success status and toString
 * both come from the raw response.
 */
package com.zalnonix.palmtranslator;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Response2<T> {
    public final T body;
    public final ResponseBody errorBody;
    public final Response rawResponse;

    public static <T> Response2<T> success(T body, Response rawResponse) {
        // OkHttp counts only 2xx codes as successful, so a Response2 built through success always
        // has a null error body.
        if (rawResponse.isSuccessful()) {
            return new Response2<>(rawResponse, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    public Response2(Response rawResponse, T body, ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    @Override
    public String toString() {
        return this.rawResponse.toString();
    }

    public boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }
}
