package com.zalnonix.palmtranslator;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** A task the full pool turns away runs on the thread that handed it in, unless the pool is shut down. */
public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        // After shutdown, a rejected task is dropped without an exception. Otherwise the
        // submitting thread runs it, which slows further submissions.
        if (!executor.isShutdown()) {
            task.run();
        }
    }
}
