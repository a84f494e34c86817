/*
 * Wraps one ChannelRegistry.load call, with its path, context, callback and mode, as a Callable so
 * it can run on an executor; call returns whatever load returns.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import java.util.concurrent.Callable;

public class ContextLoadCallable implements Callable {

    public final String path;
    public final Context context;
    public final LoadCallback callback;
    public final int mode;

    public ContextLoadCallable(String path, Context context, LoadCallback callback, int type) {
        this.path = path;
        this.context = context;
        this.callback = callback;
        this.mode = type;
    }

    @Override
    public Object call() throws Exception {
        return ChannelRegistry.load(this.path, this.context, this.callback, this.mode);
    }
}
