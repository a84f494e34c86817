/*
 * Keeps one process-wide list of activities held through weak references, so the list never keeps
 * a screen alive. getInstance creates the single instance lazily under the class lock.
 */
package com.hd.rectificationlib.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The library's open screens, newest last (held weakly: a finished screen drops out). */
public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public synchronized void pushOneActivity(Activity activity) {
        // Before adding, entries whose activity was collected or is finishing are pruned, so dead
        // screens do not pile up. The new activity goes last even if it is already in the list, so
        // pushing it twice stores it twice.
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity held = it.next().get();
            if (held == null || held.isFinishing()) it.remove();
        }
        stack.add(new WeakReference<>(activity));
    }
}
