/*
 * Supplies one shared RxJava transformer, for Observable.compose, that subscribes upstream on the
 * io scheduler and delivers results on the Android main thread.
 */
package com.hd.trans.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 统一线程处理
 */
public class RxSchedulers {
    public static final ObservableTransformer schedulersTransformer = new
            ObservableTransformer() {
                @Override
                public ObservableSource apply(Observable upstream) {
                    return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                }
            };

    /**
     * The unchecked cast holds for any T because the transformer changes only threads, never the
     * items.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return (ObservableTransformer<T, T>) schedulersTransformer;
    }

}
