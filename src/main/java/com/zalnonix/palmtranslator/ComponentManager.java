package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** Builds, once, the component of one fragment from the component of the activity it is in. */
public final class ComponentManager {
  public final Fragment fragment;

  public volatile Object component;

  public final Object componentLock = new Object();

  public ComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Double-checked: the volatile read skips the lock once built, and the second check under the
   * lock keeps two threads from each creating one.
   */
  public Object get() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  public Object generatedComponent() {
    return get();
  }

  /**
   * The fragment must be attached to an activity that is a GeneratedComponent, whose component
   * must be an ActivityComponentImpl, or the cast fails.
   */
  public Object createComponent() {
    AppContextHelper.checkState(fragment.getHost() != null,
        "Hilt Fragments must be attached before creating the component.");
    Activity activity = fragment.getActivity();
    AppContextHelper.checkState(activity instanceof GeneratedComponent,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + activity.getClass());
    Object activityComponent = ((GeneratedComponent<?>) activity).generatedComponent();
    return ((AppComponent.ActivityComponentImpl) activityComponent).fragmentComponent(fragment);
  }

  /** The activity a context belongs to, through any wrappers around it; null when there is none. */
  public static Activity findActivity(Context context) {
    // Unwraps wrappers until an Activity is found; a base context that is not a wrapper ends the
    // walk with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
