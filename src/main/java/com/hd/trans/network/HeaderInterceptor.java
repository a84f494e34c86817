package com.hd.trans.network;

import com.hd.trans.ui.base.TransInit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the product headers to every request; the translation module's own clients also send the
 * app version and channel, and the task clients the credits.
 */
public class HeaderInterceptor implements Interceptor {
    private final boolean isTrans;
    private final boolean withCredits;

    public HeaderInterceptor(boolean isTrans) {
        this(isTrans, false);
    }

    public HeaderInterceptor(boolean isTrans, boolean withCredits) {
        this.isTrans = isTrans;
        this.withCredits = withCredits;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the request, so the headers added here do not change the incoming one.
        Request.Builder builder = chain.request().newBuilder();
        // header() replaces any earlier value with the same name rather than adding a second one.
        builder.header("X-Product", String.valueOf(TransInit.getProductId()));
        // X-Device is left off when there is no Android ID, because OkHttp's header() rejects a
        // null value.
        if (TransInit.getAndroidId() != null) {
            builder.header("X-Device", TransInit.getAndroidId());
        }
        if (isTrans) {
            builder.header("X-Version", TransInit.getAppVersionName());
            builder.header("X-Channel", TransInit.getChannel());
        }
        // Only clients built with withCredits true send X-Credits.
        if (withCredits) {
            builder.header("X-Credits", TransInit.getCredits());
        }
        return chain.proceed(builder.build());
    }
}
