package com.zalnonix.palmtranslator;

import java.util.concurrent.Callable;

/**
 * Helpers that submit callables to the shared task runner.
 */
public class AsyncTasks {

    public static TaskRunner runner = new TaskRunner();

    /**
     * Submits a {@link java.util.concurrent.Callable} to the background executor.
     */
    public static <TResult> Task2<TResult> callInBackground(final Callable<TResult> callable) {
        return runner.execute(TaskExecutors.instance.background, callable);
    }

    /**
     * Submits a {@link java.util.concurrent.Callable} to the main executor.
     */
    public static <TResult> Task2<TResult> callOnMain(final Callable<TResult> callable) {
        return runner.execute(TaskExecutors.instance.main, callable);
    }
}
