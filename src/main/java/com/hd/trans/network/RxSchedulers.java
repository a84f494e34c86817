package com.hd.trans.network;

import com.zalnonix.palmtranslator.MainThreadScheduler;
import com.zalnonix.palmtranslator.Observable3;
import com.zalnonix.palmtranslator.IoScheduler;
import com.zalnonix.palmtranslator.ObservableTransformer;
import com.zalnonix.palmtranslator.ObservableSource2;

/**
 * @description: 统一线程处理
 */
public class RxSchedulers {
    /**
     * Raw, untyped transformer shared by all callers. Subscription work runs on the IO scheduler,
     * and results are delivered on the main thread.
     */
    public static final ObservableTransformer schedulersTransformer = new
            ObservableTransformer() {
                @Override
                public ObservableSource2 apply(Observable3 upstream) {
                    return upstream.subscribeOn(IoScheduler.INSTANCE).observeOn(MainThreadScheduler.create());
                }
            };

    /**
     * Unchecked cast that is sound because the transformer never changes the element type. A
     * single instance serves every T.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return (ObservableTransformer<T, T>) schedulersTransformer;
    }

}
