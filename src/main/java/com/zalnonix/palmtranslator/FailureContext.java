/*
 * Carries a Throwable inside a Kotlin CoroutineContext as a single element. Every instance reports
 * the same static FailureKey, so get with that key finds the element, and adding a newer
 * FailureContext to a context replaces the older one. fold, get, minusKey and plus defer to the
 * standard Element defaults.
 */
package com.zalnonix.palmtranslator;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailureContext implements CoroutineContext.Element {
    @NotNull
    public final Throwable exception;

    /**
     * Built with a null marker; the FailureKey constructor ignores its argument.
     */
    public static final FailureKey key = new FailureKey(null);

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Nullable
    @Override
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext.Key<?> getKey() {
        // Returning the shared static key rather than a per-instance one is what makes all
        // FailureContext elements interchangeable for lookup.
        return key;
    }

    @NotNull
    @Override
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @NotNull
    @Override
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    public FailureContext(@NotNull Throwable exception) {
        this.exception = exception;
    }

    public static final class FailureKey implements CoroutineContext.Key<FailureContext> {
        public FailureKey(DefaultConstructorMarker marker) {
        }
    }
}
