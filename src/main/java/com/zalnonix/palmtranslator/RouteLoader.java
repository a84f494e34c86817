package com.zalnonix.palmtranslator;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the route table. The library's own start finds its index classes (roots, services,
 * interceptors) by scanning dex files, which finds none off a phone; it also starts from its
 * cache of those class names when the app's version is unchanged, so the known index classes are
 * written to that cache, and the app's route groups are added by class name.
 */
public final class RouteLoader {
    /**
     * Short names of the generated index classes. A name whose class is absent is skipped, so this
     * list may name more than a build produces.
     */
    private static final String[] INDEXES = {"Root$$arouterapi", "Providers$$arouterapi", "Providers$$app", "Interceptors$$app"};
    private static final String[] GROUPS = {"app"};

    private RouteLoader() {
    }

    /**
     * Synchronized so two callers cannot write the cache and add groups at the same time. Each
     * call redoes every step.
     */
    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        Set<String> index = new HashSet<>();
        for (String name : INDEXES) {
            // Example: "Root$$arouterapi" gives the class ARouter$$Root$$arouterapi in the
            // library's generated package.
            String className = Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$" + name;
            if (exists(className)) {
                index.add(className);
            }
        }
        // commit writes synchronously, so the index and version are stored before ARouter.init
        // runs at the end.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, index)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info nothing is cached, but the groups still load and init still
            // runs.
            Router.logger.error("ARouter::", "Route index not written", e);
        }
        // Each group loads on its own, so one that fails is logged and the rest still load.
        for (String group : GROUPS) {
            try {
                Class<?> groupClass = Class.forName(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Group$$" + group);
                // The group class must have a public no-argument constructor.
                LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) groupClass.getConstructor().newInstance());
            } catch (Exception e) {
                Router.logger.error("ARouter::", "Route group " + group + " failed to load", e);
            }
        }
        // Set before init so the router starts with this executor rather than its default pool.
        ARouter.setExecutor(executor);
        // The cast holds because getApplicationContext returns the app's Application.
        ARouter.init((Application) context.getApplicationContext());
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
