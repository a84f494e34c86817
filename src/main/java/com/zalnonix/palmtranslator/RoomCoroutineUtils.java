package com.zalnonix.palmtranslator;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both methods may return COROUTINE_SUSPENDED, which the caller must pass up unchanged.
 */
public final class RoomCoroutineUtils {
    @Nullable
    public static final <R> Object execute(@NotNull RoomDatabase roomDatabase, boolean inTransaction,
            @NotNull Callable<R> callable, @NotNull Continuation<? super R> continuation) {
        try {
            Object result;
            // When both checks hold, the callable runs on the calling thread with no dispatch.
            if (roomDatabase.isOpen() && roomDatabase.inTransaction()) {
                result = callable.call();
            } else {
                // inTransaction picks which executor the callable runs on.
                result = BuildersKt.withContext(ExecutorsKt.from(inTransaction ? roomDatabase.getTransactionExecutor()
                        : roomDatabase.getQueryExecutor()), (scope, cont) -> call(callable), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; this throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Nullable
    public static final <R> Object executeWithSignal(@NotNull RoomDatabase roomDatabase, boolean inTransaction,
            @NotNull CancellationSignal cancellationSignal, @NotNull Callable<R> callable,
            @NotNull Continuation<? super R> continuation) {
        try {
            Object result;
            if (roomDatabase.isOpen() && roomDatabase.inTransaction()) {
                result = callable.call();
            } else {
                // Cancelling the caller cancels the query through the signal.
                result = BuildersKt.withContext(ExecutorsKt.from(inTransaction ? roomDatabase.getTransactionExecutor()
                        : roomDatabase.getQueryExecutor()), (scope, cont) -> {
                    Job job = scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.invokeOnCompletion(cause -> {
                            if (cause != null) {
                                cancellationSignal.cancel();
                            }
                            return Unit.INSTANCE;
                        });
                    }
                    return call(callable);
                }, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <R> R call(Callable<R> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
