/*
 * A single process-wide holder of two executors made with the instance: a cached pool that grows
 * as needed for general tasks, and a fixed pool of three threads for downloads. At most three
 * downloads run at once and the rest wait in its queue. getInstance uses double-checked locking on
 * a volatile field, so concurrent first calls still produce exactly one instance.
 */
package com.hd.trans.framework.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池封装：普通任务与下载任务各用一个线程池
 */
public class ThreadPoolWrapper {

    private static volatile ThreadPoolWrapper instance;

    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    private final ExecutorService downloadPool = Executors.newFixedThreadPool(3);

    private ThreadPoolWrapper() {
    }

    public static ThreadPoolWrapper getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolWrapper.class) {
                if (instance == null) {
                    instance = new ThreadPoolWrapper();
                }
            }
        }
        return instance;
    }

    public void excuseThread(Runnable runnable) {
        threadPool.execute(runnable);
    }

    public void excuseDownloadThread(Runnable runnable) {
        downloadPool.execute(runnable);
    }
}
