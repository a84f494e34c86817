/*
 * Callback interface that receives a subscription handle, values, and an error or completion
 * signal.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(T value);

    void onSubscribe(Disposable disposable);
}
