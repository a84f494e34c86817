/*
 * Runs a Callable that yields a TaskResult, either at once on the calling thread or on a shared
 * cached thread pool, and stores the outcome once. Storing it posts a ListenerNotifier built from
 * this instance to the main looper. A listener added after completion is also called straight away
 * with the stored value or exception. Registration is synchronized, and result is volatile so that
 * a worker thread's write is seen by other threads.
 */
package com.zalnonix.palmtranslator;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class AsyncResult<T> {
    /**
     * Shared by every instance; a cached pool creates threads on demand and reuses idle ones.
     */
    public static Executor executor = Executors.newCachedThreadPool();
    public final Set<ResultListener<Throwable>> errorListeners;
    public final Handler mainHandler;
    public volatile TaskResult<T> result;
    public final Set<ResultListener<T>> successListeners;

    public class ResultFutureTask extends FutureTask<TaskResult<T>> {
        public ResultFutureTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        /**
         * FutureTask calls this after the callable finishes, fails or is cancelled. Cancellation
         * leaves result unset, while an exception thrown by the callable arrives wrapped in
         * ExecutionException and is stored as the error result.
         */
        @Override
        public void done() {
            if (isCancelled()) {
                return;
            }
            try {
                AsyncResult.this.setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                AsyncResult.this.setResult(new TaskResult<>(e));
            }
        }
    }

    public AsyncResult(Callable<TaskResult<T>> callable, boolean runNow) {
        // LinkedHashSet keeps listeners in registration order and ignores a listener that is added
        // twice.
        this.successListeners = new LinkedHashSet(1);
        this.errorListeners = new LinkedHashSet(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // Runs the callable on the calling thread when runNow is set, otherwise on the executor.
        if (runNow) {
            try {
                // If call throws, the catch stores the Throwable instead, so exactly one setResult
                // runs on either path.
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new TaskResult<>(th));
                return;
            }
        }
        executor.execute(new ResultFutureTask(callable));
    }

    public synchronized AsyncResult<T> addSuccessListener(ResultListener<T> listener) {
        // A stored value triggers an immediate call on the registering thread, and the listener is
        // still added to the set.
        if (this.result != null && this.result.value != null) {
            listener.onResult(this.result.value);
        }
        this.successListeners.add(listener);
        return this;
    }

    public synchronized AsyncResult<T> addErrorListener(ResultListener<Throwable> listener) {
        if (this.result != null && this.result.exception != null) {
            listener.onResult(this.result.exception);
        }
        this.errorListeners.add(listener);
        return this;
    }

    /**
     * A second call throws IllegalStateException, so a result cannot be replaced after it is
     * stored.
     */
    public final void setResult(TaskResult<T> taskResult) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = taskResult;
        this.mainHandler.post(new ListenerNotifier(this));
    }
}
