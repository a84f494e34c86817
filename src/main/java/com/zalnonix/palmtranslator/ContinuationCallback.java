/*
 * Continuation-style callback: it exposes the CoroutineContext it runs in and receives its
 * outcome, typed as Object, through resumeWith.
 */
package com.zalnonix.palmtranslator;


import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public interface ContinuationCallback<T> {
    @NotNull
    public CoroutineContext getContext();

    public void resumeWith(@NotNull Object result);

}
