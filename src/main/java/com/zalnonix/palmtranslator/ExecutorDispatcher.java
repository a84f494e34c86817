/*
 * Adapts the executor from getExecutor into a dispatcher. Dispatch hands blocks to that executor.
 * A delayed resume is scheduled on it only when useScheduler is set and the executor is a
 * ScheduledExecutorService. When the executor rejects a task or cannot schedule, the work goes to
 * DefaultExecutor.INSTANCE instead. Equality, hashing and toString all follow the wrapped
 * executor.
 */
package com.zalnonix.palmtranslator;



import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExecutorDispatcher extends BaseExecutorDispatcher implements DelayScheduler {
    /**
     * When false, every delay goes straight to DefaultExecutor whatever the executor's type.
     */
    public boolean useScheduler;

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull PendingContinuation<? super Unit> continuation) {
        boolean scheduleOnExecutor = this.useScheduler;
        ScheduledFuture<?> futureSchedule = null;
        if (scheduleOnExecutor) {
            ResumeTask resumeTask = new ResumeTask(this, continuation);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            try {
                Executor executor = getExecutor();
                // A plain Executor has no schedule method, so the reference is nulled and
                // futureSchedule stays null, which sends the delay to the fallback below.
                if (!(executor instanceof ScheduledExecutorService)) {
                    executor = null;
                }
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) executor;
                if (scheduledExecutorService != null) {
                    // A rejection thrown here is swallowed and leaves futureSchedule null, so the
                    // fallback takes over.
                    futureSchedule = scheduledExecutorService.schedule(resumeTask, timeMillis, timeUnit);
                }
            } catch (RejectedExecutionException unused) {
            }
        }
        if (futureSchedule != null) {
            // Cancelling the continuation cancels the scheduled future, so a cancelled wait does
            // not later run ResumeTask.
            FutureCancelHandler cancelHandler = new FutureCancelHandler(futureSchedule);
            ((JobContinuation) continuation).invokeOnCancellation(cancelHandler);
        } else {
            // Fall back to the shared executor when this executor cannot schedule
            DefaultExecutor.INSTANCE.resumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        // Only an ExecutorService can be shut down; any other executor is left as it is.
        ExecutorService executorService = (ExecutorService) (!(executor instanceof ExecutorService) ? null : executor);
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        try {
            getExecutor().execute(block);
        } catch (RejectedExecutionException unused) {
            // A rejected block is not dropped: it is queued on the shared executor instead.
            DefaultExecutor.INSTANCE.enqueue(block);
        }
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only when both wrap the very same executor object; hashCode uses identityHashCode
        // to match this reference equality.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).getExecutor() == getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    @Override
    @NotNull
    public String toString() {
        return getExecutor().toString();
    }
}
