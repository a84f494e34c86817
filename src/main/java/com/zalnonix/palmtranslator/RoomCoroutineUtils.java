package com.zalnonix.palmtranslator;

import android.os.CancellationSignal;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$1;
import androidx.room.CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$2;
import androidx.room.CoroutinesRoom$Companion$execute$2;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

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
            if (roomDatabase.TNqvprf() && roomDatabase.sZvktbP()) {
                result = callable.call();
            } else {
                ContextElement element = continuation.getContext().get(ContextElement.KEY);
                // inTransaction picks which dispatcher the callable runs on.
                result = CoroutineLauncher.withContext(inTransaction ? AppCompatDelegateImpl.TPGkuYv.YX8Uv1G(roomDatabase)
                        : AppCompatDelegateImpl.TPGkuYv.eEwqnkj(roomDatabase),
                        new CoroutinesRoom$Companion$execute$2(callable, null), continuation);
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
            if (roomDatabase.TNqvprf() && roomDatabase.sZvktbP()) {
                result = callable.call();
            } else {
                ContextElement element = continuation.getContext().get(ContextElement.KEY);
                CoroutineDispatcher dispatcher;
                if (inTransaction) {
                    dispatcher = AppCompatDelegateImpl.TPGkuYv.YX8Uv1G(roomDatabase);
                } else {
                    dispatcher = AppCompatDelegateImpl.TPGkuYv.eEwqnkj(roomDatabase);
                }
                JobContinuation jobContinuation = new JobContinuation<>(LazyFactory.intercepted(continuation), 1);
                Job job = CoroutineLauncher.launchDefault(BackgroundDispatchers.GLOBAL, dispatcher, null,
                        new CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$1(jobContinuation, null,
                        dispatcher, callable, cancellationSignal), 2, null);
                // Cancelling the caller hands the job and the cancellation signal to this handler.
                jobContinuation.invokeOnCancellation(new CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$2(job,
                        dispatcher, callable, cancellationSignal));
                result = jobContinuation.getResult();
                // The suspension marker is returned unchanged; the caller must propagate it.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    NullChecks.checkNotNull(continuation, "frame");
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
