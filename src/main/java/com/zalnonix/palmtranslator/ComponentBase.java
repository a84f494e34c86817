package com.zalnonix.palmtranslator;

import android.app.Activity;

/** What each form of the app's component does: inject the app, and make a component per activity. */
public abstract class ComponentBase {
  public abstract void injectApp(PalmTranslatorApp app);

  /**
   * The activity's component, typed Object; callers cast it to the type they expect.
   */
  public abstract Object activityComponent(Activity activity);
}
