/*
 * Receiver interface with callbacks for a subscription handle, a success value of type T, and an
 * error.
 */
package com.zalnonix.palmtranslator;

public interface SingleValueObserver<T> {
   void onSubscribe(Disposable2 disposable);

   void onSuccess(T value);

   void onError(Throwable error);
}
