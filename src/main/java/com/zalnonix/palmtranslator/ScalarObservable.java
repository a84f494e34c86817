/*
 * Observable that holds one value fixed at construction, gives it to each subscriber and exposes
 * it directly through get.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

public final class ScalarObservable<T> extends Observable4<T> implements ValueSupplier<T> {
    public final T value;

    public ScalarObservable(T value) {
        super();
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer2<? super T> o) {
        ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<>(o, value);
        // onSubscribe comes first so the observer holds the disposable before run emits the value
        // and completes.
        o.onSubscribe(sd);
        sd.run();
    }

    @Override
    public T get() {
        return value;
    }
}
