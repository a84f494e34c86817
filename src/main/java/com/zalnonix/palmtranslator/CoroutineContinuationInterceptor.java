/*
 * Declares a coroutine context element that hands back a continuation for a given one and later
 * releases it, plus a Key class whose single shared instance identifies this element; begin is
 * fixed at zero.
 */
package com.zalnonix.palmtranslator;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public interface CoroutineContinuationInterceptor extends CoroutineContext.Element {
    final int begin = beginValue();

    static int beginValue() {
        return 0;
    }

    void releaseInterceptedContinuation(@NotNull Continuation<?> continuation);

    @NotNull
    <T> Continuation<T> interceptContinuation(@NotNull Continuation<? super T> continuation);

    public final class Key implements CoroutineContext.Key<CoroutineContinuationInterceptor> {
        public static final CoroutineContinuationInterceptor.Key instance = new CoroutineContinuationInterceptor.Key();
    }

}
