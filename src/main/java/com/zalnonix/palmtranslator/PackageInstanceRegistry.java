/*
 * Keeps one PackageInstance per package name in a static map, created on first request and
 * initialized through PackageInitializer.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PackageInstanceRegistry extends PackageInstance {
    public static String currentPackageName;
    public static final Map<String, PackageInstance> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static PackageInstance getInstance(Context context) {
        // The application context is used when present, so each created instance is built from it
        // rather than from the caller's context.
        Context appContext = context.getApplicationContext();
        if(appContext != null){
            context = appContext;
        }
        String packageName = context.getPackageName();
        currentPackageName = packageName;
        if(TextUtils.isEmpty(packageName)){
            throw new IllegalArgumentException("packageName can not be empty");
        }
        // Lookup and insertion share one lock, so concurrent first calls for a package create only
        // one instance.
        synchronized (lock) {
            PackageInstance instance = instances.get(packageName);
            if(instance == null){
                instance = new PackageInstanceRegistry(context, packageName);
                instances.put(packageName, instance);
            }
            return instance;
        }
    }

    public PackageInstanceRegistry(Context context, String packageName) {
        PackageInitializer.initialize(context, packageName);
    }
}
