package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailureContext implements CoroutineContext2.Element {
    @NotNull
    public final Throwable exception;

    public static final FailureKey key = new FailureKey(null);

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext2.Element, ? extends R> operation) {
        return CoroutineContext2.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Nullable
    @Override
    public <E extends CoroutineContext2.Element> E get(@NotNull CoroutineContext2.Key<E> key) {
        return CoroutineContext2.Element.DefaultImpls.get(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext2.Key<?> getKey() {
        return key;
    }

    @NotNull
    @Override
    public CoroutineContext2 minusKey(@NotNull CoroutineContext2.Key<?> key) {
        return CoroutineContext2.Element.DefaultImpls.minusKey(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext2 plus(@NotNull CoroutineContext2 context) {
        return CoroutineContext2.Element.DefaultImpls.plus(this, context);
    }

    public FailureContext(@NotNull Throwable exception) {
        this.exception = exception;
    }

    public static final class FailureKey implements CoroutineContext2.Key<FailureContext> {
        public FailureKey(DefaultConstructorMarker marker) {
        }
    }
}
