/*
 * Works as a flatMap over a single held item: at subscription time it applies mapper to that item,
 * then either reads a value straight from a ScalarSupplier result or subscribes the observer to
 * the returned source. A failure in the mapper or the supplier reaches the observer as onError,
 * preceded by an empty disposable, after AppContextHelper.throwIfFatal has seen it.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap;

import java.util.Objects;

public final class ScalarFlatMapObservable<T, R> extends Observable4<R> {

    public final T item;

    public final MapperFunction<? super T, ? extends ObservableSource<? extends R>> mapper;

    public ScalarFlatMapObservable(T item, MapperFunction<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.item = item;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super R> s) {
        ObservableSource<? extends R> other;

        try {
            // A null source from the mapper becomes a NullPointerException handled like any other
            // mapper failure.
            other = Objects.requireNonNull(mapper.apply(item), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            AppContextHelper.throwIfFatal(e);
            // onSubscribe has to come before onError, so an empty disposable is sent first.
            s.onSubscribe(EmptyDisposable.INSTANCE);
            s.onError(e);
            return;
        }

        // A ScalarSupplier result is read synchronously instead of being subscribed to; a null
        // value means an empty source, so the observer only completes.
        if (other instanceof ScalarSupplier) {
            R v;

            try {
                v = ((ScalarSupplier<R>)other).get();
            } catch (Throwable e) {
                AppContextHelper.throwIfFatal(e);
                s.onSubscribe(EmptyDisposable.INSTANCE);
                s.onError(e);
                return;
            }

            if (v == null) {
                s.onSubscribe(EmptyDisposable.INSTANCE);
                s.onComplete();
                return;
            }

            // When run, ScalarDisposable emits v and then completes unless the observer has
            // already disposed it.
            ObservableScalarXMap.ScalarDisposable<R> sd = new ObservableScalarXMap.ScalarDisposable<R>(s, v);
            s.onSubscribe(sd);
            sd.run();
        } else {
            other.subscribe(s);
        }
    }

}
