package com.zalnonix.palmtranslator;

import com.alibaba.android.arouter.facade.template.ILogger;

/**
 * The router's front: the app sets it up once (initialized, logger) and pages ask it for the
 * one instance before they build a route.
 */
public final class RouterHolder {
    public static volatile boolean initialized;
    public static ILogger logger;
    /**
     * Created when the class loads, so getInstance always returns this same object and never null.
     */
    public static final RouterHolder state = new RouterHolder();

    private RouterHolder() {
    }

    public static RouterHolder getInstance() {
        return state;
    }
}
