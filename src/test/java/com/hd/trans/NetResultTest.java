/*
 * Feeds NetDisposableObserver hand-made DataResponse objects and exceptions, and records which
 * NetCallBack method each one reaches. Each call uses a fresh observer, but all observers append
 * to the same calls field, so the string lists the outcomes in call order. JUnit creates a new
 * instance for each test method, so calls starts empty in both tests.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;

import com.hd.trans.network.bean.DataResponse;
import com.hd.trans.ui.service.NetDisposableObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** How server answers and network failures reach the translation module's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetResultTest {

    private final StringBuilder calls = new StringBuilder();

    private NetDisposableObserver<DataResponse> observer() {
        return new NetDisposableObserver<>(new NetDisposableObserver.NetCallBack<DataResponse>() {
            @Override
            public void onResponse(DataResponse datas) {
                calls.append("ok;");
            }

            @Override
            public void onTokenInvalid(String error) {
                calls.append("token;");
            }

            @Override
            public void onError(int code, String error) {
                calls.append(code).append(':').append(error).append(';');
            }
        });
    }

    /**
     * This builds a bare response carrying only a code and a message, which is all the observer's
     * branching is checked against.
     */
    private static DataResponse answer(int code, String message) {
        DataResponse r = new DataResponse();
        r.setCode(code);
        r.setMessage(message);
        return r;
    }

    @Test
    public void answersAreSplitBySuccessTokenAndError() {
        observer().onNext(answer(10000, ""));
        observer().onNext(answer(401, "expired"));
        observer().onNext(answer(500, "busy"));
        observer().onNext(null);
        // Worked trace: 10000 reaches onResponse, 401 reaches onTokenInvalid, 500 reaches onError
        // with the server's message, and null becomes 500 with the module's "data parse failed"
        // text.
        assertEquals("ok;token;500:busy;500:数据解析失败;", calls.toString());
    }

    @Test
    public void failuresGetTheirCodes() {
        // A socket timeout maps to code 8989 with the module's "request timed out" text.
        observer().onError(new SocketTimeoutException());
        Response<Object> json = Response.error(403, ResponseBody.create(
                MediaType.parse("application/json"), "{\"code\":20001,\"message\":\"no vip\"}"));
        // The JSON error body's own code 20001 and message replace the HTTP status 403.
        observer().onError(new HttpException(json));
        Response<Object> html = Response.error(404, ResponseBody.create(MediaType.parse("text/html"), "<html>"));
        // A body that is not JSON leaves the HTTP status 404 in place, paired with the module's
        // "address does not exist" text.
        observer().onError(new HttpException(html));
        assertEquals("8989:请求超时;20001:no vip;404:请求的地址不存在;", calls.toString());
    }
}
