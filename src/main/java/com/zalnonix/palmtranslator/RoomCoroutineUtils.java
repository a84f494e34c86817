/*
 * Runs a Room callable from suspending code. If the database is open and the calling thread
 * already holds a transaction, the callable runs at once on that thread. Otherwise withContext
 * moves it onto a dispatcher built from the transaction executor (when inTransaction is true) or
 * the query executor. The signal variant also cancels its CancellationSignal if that coroutine is
 * cancelled. Every Throwable, checked or not, is passed on unchanged through rethrow.
 */
package com.zalnonix.palmtranslator;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomCoroutineUtils {
    @Nullable
    public static final <R> Object execute(@NotNull RoomDatabase roomDatabase, boolean inTransaction,
            @NotNull Callable<R> callable, @NotNull Continuation<? super R> continuation) {
        try {
            Object result;
            // Running inline keeps the work on the thread that owns the open transaction instead
            // of moving it to an executor thread.
            if (roomDatabase.isOpen() && roomDatabase.inTransaction()) {
                result = callable.call();
            } else {
                // withContext may return a suspension marker instead of the value; it is returned
                // as is, which is why the result type is Object.
                result = BuildersKt.withContext(dispatcher(roomDatabase, inTransaction),
                        block(callable, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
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
                // Cancelling the caller cancels the signal, which stops the running query.
                result = BuildersKt.withContext(dispatcher(roomDatabase, inTransaction),
                        block(callable, cancellationSignal), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static CoroutineDispatcher dispatcher(RoomDatabase roomDatabase, boolean inTransaction) {
        // Each call wraps the chosen executor in a new dispatcher.
        return ExecutorsKt.from(inTransaction ? roomDatabase.getTransactionExecutor() : roomDatabase.getQueryExecutor());
    }

    private static <R> Function2<CoroutineScope, Continuation<? super R>, Object> block(Callable<R> callable,
            CancellationSignal cancellationSignal) {
        return (scope, continuation) -> {
            if (cancellationSignal != null) {
                // Fires when the job completes. Only a CancellationException cause cancels the
                // signal; normal completion or any other failure leaves the signal alone.
                JobKt.getJob(scope.getCoroutineContext()).invokeOnCompletion(cause -> {
                    if (cause instanceof CancellationException) {
                        cancellationSignal.cancel();
                    }
                    return Unit.INSTANCE;
                });
            }
            try {
                return callable.call();
            } catch (Exception e) {
                throw rethrow(e);
            }
        };
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }
}
