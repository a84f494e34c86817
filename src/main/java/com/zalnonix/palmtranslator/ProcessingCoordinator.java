/*
 * Holds a capture controller, an executor and a ProcessingHelper built from the given delegate
 * with 0 as its second argument, plus an isRunning flag that starts as false.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.Executor;

public class ProcessingCoordinator {
    public final CaptureController repository;
    public final ProcessingHelper helper;
    public final Executor executor;
    public boolean isRunning = false;

    public ProcessingCoordinator(CaptureController repository, ProcessingDelegate delegate, Executor executor) {
        this.repository = repository;
        this.helper = new ProcessingHelper(delegate, 0);
        this.executor = executor;
    }
}
