package com.zalnonix.palmtranslator;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the route table. The library's own start finds route groups by scanning dex files, which
 * finds none off a phone, so the known groups (the library's services and the app's routes) are
 * registered here by class name before the library starts.
 */
public final class RouteLoader {
    private static final String[] GROUPS = {"arouter", "app"};

    private RouteLoader() {
    }

    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        for (String group : GROUPS) {
            try {
                Class<?> groupClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) groupClass.getConstructor().newInstance());
            } catch (Exception e) {
                Router.logger.error("ARouter::", "Route group " + group + " failed to load", e);
            }
        }
        ARouter.setExecutor(executor);
        ARouter.init((Application) context.getApplicationContext());
    }
}
