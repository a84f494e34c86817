/*
 * Wraps an Executor for ExecutorDispatcher and, when it is a ScheduledExecutorService, uses the
 * cached method to turn on its remove-on-cancel setting by reflection.
 */
package com.zalnonix.palmtranslator;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;

public final class RemoveOnCancelExecutor extends ExecutorDispatcher {
    @NotNull
    public final Executor executor;

    public RemoveOnCancelExecutor(@NotNull Executor executor) {
        this.executor = executor;
        // this.executor must be assigned before this call, because getExecutor reads that field.
        // useScheduler ends false when the executor is not scheduled or no method is cached. It
        // ends true in every other case, even if the invoke threw.
        Executor executor2 = getExecutor();
        Method method = ReflectionCache.removeOnCancelMethod;
        boolean z = true;
        try {
            ScheduledExecutorService executor3 = executor2 instanceof ScheduledExecutorService
                    ? (ScheduledExecutorService) executor2 : null;
            if (executor3 != null) {
                Method method2 = ReflectionCache.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(executor3, Boolean.TRUE);
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } catch (Throwable unused) {
        }
        useScheduler = z;
    }

    @Override
    @NotNull
    public Executor getExecutor() {
        return this.executor;
    }
}
