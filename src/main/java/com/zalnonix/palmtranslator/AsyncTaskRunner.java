package com.zalnonix.palmtranslator;

import java.util.concurrent.Executor;

public final class AsyncTaskRunner<T> {
    public final Executor backgroundExecutor;
    public final AsyncHelper.ResultCallback<T> callback;

    public AsyncTaskRunner(Executor executor, Executor backgroundExecutor,
                            AsyncHelper.ResultCallback<T> callback) {
        this.backgroundExecutor = backgroundExecutor;
        this.callback = callback;
    }

    public static final class Builder<T> {
        public final AsyncHelper.ResultCallback<T> callback;
        public Executor executor;

        public static Executor defaultExecutor;
        public static final Object LOCK = new Object();

        public Builder(AsyncHelper.ResultCallback<T> callback) {
            this.callback = callback;
        }
    }
}
