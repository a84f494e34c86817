/*
 * Pairs a DiffUtil item callback with an executor for background work. The nested Builder keeps
 * the callback and an optional executor, plus a default executor and a lock object that are static
 * and so shared by every builder.
 */
package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class AsyncTaskRunner<T> {
    public final Executor backgroundExecutor;
    public final DiffUtil.ItemCallback<T> callback;

    public AsyncTaskRunner(Executor executor, Executor backgroundExecutor,
                            DiffUtil.ItemCallback<T> callback) {
        this.backgroundExecutor = backgroundExecutor;
        this.callback = callback;
    }

    public static final class Builder<T> {
        public final DiffUtil.ItemCallback<T> callback;
        public Executor executor;

        public static Executor defaultExecutor;
        public static final Object LOCK = new Object();

        public Builder(DiffUtil.ItemCallback<T> callback) {
            this.callback = callback;
        }
    }
}
