package com.zalnonix.palmtranslator;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * ResourceFetcher 的实现负责从特定资源检索资源数据。
 */
public interface ResourceFetcher<T> {

    /**
     * Fetch data from which a resource can be decoded.
     *
     * @param priority The priority with which the request should be completed.
     * @param callback Will be called with the result data, or with any error if the fetch fails.
     */
    void fetch(Priority priority, Callback<? super T> callback);

    void release();

    void cancel();

    Class<T> getDataClass();

    DataSource getSource();

    interface Callback<T> {
        /**
         * Called with the loaded data.
         */
        void onDataReady(T data);

        /**
         * Called when the load fails.
         *
         * @param e an {@link Exception} indicating why the load failed.
         */
        void onLoadFailed(Exception e);
    }
}
