/*
 * Wraps any RxJava ObservableSource as an Observable so that operators can be chained on it. Each
 * subscription is handed straight to the wrapped source.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class DelegatingObservable<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public DelegatingObservable(final ObservableSource<T> source) {
        this.source = source;
    }

    /**
     * Observable.subscribe calls this. No extra logic runs here, so threading and disposal are
     * left entirely to the source.
     */
    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
