package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface ContinuationCallback<T> {
    @NotNull
    public CoroutineContext2 getContext();

    public void resumeWith(@NotNull Object result);

}
