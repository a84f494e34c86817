/*
 * A functional interface for code that pushes values into an RxJava ObservableEmitter and may
 * throw.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.ObservableEmitter;

@FunctionalInterface
public interface EmitterSubscriber<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Throwable;
}
