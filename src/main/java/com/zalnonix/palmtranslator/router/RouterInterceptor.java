/*
 * Runs as an ARouter interceptor with priority 1. It logs each navigation's path and group at
 * debug level and then lets the route continue unchanged. It never blocks or alters a route, so
 * its only effect is the log output.
 */
package com.zalnonix.palmtranslator.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.zalnonix.palmtranslator.Bootstrap;
import com.zalnonix.palmtranslator.StringDecoder;

/**
 * ARouter自定义拦截器
 *
 */
@Interceptor(name = "router_interceptor", priority = 1)
public class RouterInterceptor implements IInterceptor, Bootstrap {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds one line by joining three fixed text pieces with the path and group. A null path or
     * group is appended as the text "null" rather than throwing.
     */
    private void log(String path, String group){
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(path);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(group);
        Log.d(TAG, builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        log(postcard.getPath(), postcard.getGroup());
        // The route does not proceed past this interceptor unless onContinue is called.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
