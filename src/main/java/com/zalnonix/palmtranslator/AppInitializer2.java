/*
 * Creates androidx.startup Initializer components on demand, running each one's dependencies first
 * and caching every created result by its class. initializeComponent is the single entry point. It
 * instantiates the initializer reflectively, recurses into any dependency not yet in components,
 * then calls create with the application context. A caller-supplied initializing set tracks the
 * chain in progress, so a cycle is reported instead of recursing forever. One static lock
 * serialises creation across all AppInitializer2 objects.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer2 {
    public final Set<Class<? extends Initializer<?>>> componentClasses;
    public final Map<Class<?>, Object> components;
    public final Context context;

    public static volatile AppInitializer2 instance = null;
    public static final Object lock = new Object();

    public AppInitializer2(Context context) {
        // The application context is kept, so create receives it whatever kind of context the
        // caller passed.
        this.context = context.getApplicationContext();
        this.componentClasses = new HashSet();
        this.components = new HashMap();
    }

    public <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        synchronized (lock) {
            boolean instanceof28 = androidx.tracing.Trace.isEnabled();
            try {
                if (instanceof28) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A class already in initializing is an ancestor of this call; for example, if A
                // depends on B and B on A, initializing is {A, B} when A is reached again.
                if (initializing.contains(component)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
                } else if (!components.containsKey(component)) {
                    initializing.add(component);

                    try {
                        Initializer instance = component.getDeclaredConstructor().newInstance();
                        List dependencies = instance.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class cls : (List<Class>) dependencies) {
                                if (!components.containsKey(cls)) {
                                    // Recursion re-enters the same lock, which Java monitors
                                    // allow; a cycle or failure thrown by the nested call is
                                    // caught below and wrapped in a StartupException.
                                    initializeComponent(cls, initializing);
                                }
                            }
                        }
                        Object create = instance.create(context);
                        // The class is removed only after create returns, so it stays marked
                        // during the whole dependency walk.
                        initializing.remove(component);

                        components.put(component, create);
                        return (T) create;
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    return (T) components.get(component);
                }

            } finally {
                Trace.endSection();
            }
        }
    }
}
