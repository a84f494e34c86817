/*
 * Reacts to a job finishing by cancelling the continuation it wraps. When the continuation's
 * resume mode is 0, a ParentJobHandle delegate gets the first chance to cancel.
 */
package com.zalnonix.palmtranslator;



import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildContinuation extends JobHandlerNode<Job> {
    @NotNull
    public final JobContinuation<?> continuation;

    public ChildContinuation(@NotNull Job job, @NotNull JobContinuation<?> continuation2) {
        super(job);
        this.continuation = continuation2;
    }

    @Override
    public void resume(@Nullable Throwable th) {
        boolean z = false;
        JobContinuation<?> continuation2 = this.continuation;
        // The throwable passed to resume is ignored; the cause comes from the continuation for
        // this job.
        Throwable cause = continuation2.getCancellationCause(job);
        if (continuation2.resumeMode == 0) {
            Continuation<?> continuation3 = continuation2.delegate;
            // A delegate that is not a ParentJobHandle is treated like a missing one, so z stays
            // false and the direct path runs.
            if (!(continuation3 instanceof ParentJobHandle)) {
                continuation3 = null;
            }
            ParentJobHandle parentJobHandle = (ParentJobHandle) continuation3;
            if (parentJobHandle != null) {
                z = parentJobHandle.tryCancel(cause);
            }
        }
        // Cancel directly unless the delegate took over the cancellation
        if (!z) {
            continuation2.cancel(cause);
            continuation2.detachChild();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Lets the handler be called as a function; the argument must be a Throwable or null, or
        // the cast fails.
        resume((Throwable) obj);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        return MismatchMessageBuilder.newBuilderFrom("ChildContinuation[").append(this.continuation).append(']').toString();
    }
}
