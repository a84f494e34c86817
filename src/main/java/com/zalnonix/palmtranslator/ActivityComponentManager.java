/*
 * Lazily creates one activity's component with double-checked locking. generatedComponent returns
 * the cached object, and only the first call that finds it null under the lock runs
 * createComponent. That method asks the application's component for a component built for this
 * activity.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.app.Application;

/** Builds, once, the component of one activity from its application's component. */
public final class ActivityComponentManager {
  public final Activity activity;

  public volatile Object component;

  public final Object componentLock = new Object();

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
  }

  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads that both saw null create it only once;
        // volatile makes the finished object visible to the read that takes no lock.
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public Object createComponent() {
    Application application = activity.getApplication();
    if (!(application instanceof GeneratedComponent)) {
      throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
          + (application == null ? null : application.getClass()));
    }
    return ((ComponentBase) ((GeneratedComponent<?>) application).generatedComponent()).activityComponent(activity);
  }
}
