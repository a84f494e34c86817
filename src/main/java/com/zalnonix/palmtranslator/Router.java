package com.zalnonix.palmtranslator;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The router's working state, set up by the app at start (context, executor, main handler,
 * interceptor service); routes are built through the served ARouter once RouteLoader has run.
 */
public final class Router {
    /**
     * Shared logger. RouteLoader logs its failures here.
     */
    public static ILogger logger = new DefaultLogger("ARouter::");
    /**
     * Starts as the library's default pool.
     */
    public static ThreadPoolExecutor config = DefaultPoolExecutor.getInstance();
    /**
     * volatile so a start on one thread is seen by route builds on other threads.
     */
    public static volatile Context context;
    public static volatile boolean initialized;
    public static Handler handler;
    public static InterceptorService interceptorService;

    private Router() {
    }

    /**
     * Returns the library's single instance. This class keeps none of its own.
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
