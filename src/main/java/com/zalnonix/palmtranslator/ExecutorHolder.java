/*
 * Process-wide slot for a shared scheduler; volatile, so an assignment on one thread is seen by
 * the others.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
   public static volatile ScheduledExecutorService scheduler;
}
