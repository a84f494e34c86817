package com.zalnonix.palmtranslator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Rx observer for callers that handle only the results: the subscription needs nothing done.
 */
public abstract class ResultObserver<T> implements Observer<T> {
    /**
     * The Disposable is not kept, so the subscription cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
