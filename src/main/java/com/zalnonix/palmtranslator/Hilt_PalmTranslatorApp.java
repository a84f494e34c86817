package com.zalnonix.palmtranslator;

import android.app.Application;

/**
 * Base for PalmTranslatorApp that builds the app's component on first use and injects the app
 * before the app's own onCreate runs.
 */
public abstract class Hilt_PalmTranslatorApp extends Application implements GeneratedComponent<Object> {
  /**
   * volatile, so a thread that skips the lock still sees a fully built component.
   */
  public volatile AppComponent component;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated onCreate never injects twice.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // Second null check under the lock keeps two racing threads from each building a component.
        if (component == null) {
          component = new AppComponent(this);
        }
      }
    }
    return component;
  }

  @Override
  public void onCreate() {
    // Injection precedes super.onCreate so the app's injected fields are set when its onCreate reads them.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectApp((PalmTranslatorApp) this);
    }
    super.onCreate();
  }
}
