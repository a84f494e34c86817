package com.zalnonix.palmtranslator;

public final class DelegatingObservable<T> extends Observable3<T> {
    public final ObservableSource2<T> source;

    public DelegatingObservable(final ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Observer3<? super T> observer) {
        source.subscribe(observer);
    }
}
