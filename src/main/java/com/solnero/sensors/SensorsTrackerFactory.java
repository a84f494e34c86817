package com.solnero.sensors;

import android.content.Context;

/**
 * Holds the process-wide tracker. Until createInstance runs, getSensorsTracker hands out a tracker
 * with no addresses, so early events are still accepted.
 */
public final class SensorsTrackerFactory {
    private static SensorsTracker tracker;

    private SensorsTrackerFactory() {
    }

    public static synchronized void createInstance(Context context, boolean debug, UrlManager urls) {
        // Replaces any earlier tracker, the placeholder included; references already handed out
        // keep the old one.
        tracker = new SensorsTracker(context.getApplicationContext(), debug, urls);
    }

    public static synchronized SensorsTracker getSensorsTracker() {
        if (tracker == null) {
            // Placeholder with a null context and null addresses, replaced when createInstance
            // runs.
            tracker = new SensorsTracker(null, false, UrlManager.builder().build());
        }
        return tracker;
    }
}
