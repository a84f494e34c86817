/*
 * Builds one component holder on first use and, in onCreate, passes this activity to the
 * component's onTransparentDialog as a TransparentDialogCallback before the base onCreate runs.
 * The view-model factory is AppContextHelper's when it supplies one.
 */
package com.zalnonix.palmtranslator.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TransparentDialogActivity extends com.zalnonix.frame.base.BetterBaseActivity implements com.zalnonix.palmtranslator.GeneratedComponent<Object> {
  public volatile com.zalnonix.palmtranslator.ActivityComponentManager componentManager;

  /**
   * All threads lock this single final object when they create the manager.
   */
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new com.zalnonix.palmtranslator.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The helper's factory overrides the inherited one only when it is not null.
    ViewModelProvider.Factory hiltFactory = com.zalnonix.palmtranslator.AppContextHelper.getViewModelFactory(this);
    if (hiltFactory != null) return hiltFactory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The cast throws ClassCastException if the component does not implement
    // TransparentDialogCallback.
    com.zalnonix.palmtranslator.TransparentDialogCallback injector = (com.zalnonix.palmtranslator.TransparentDialogCallback) generatedComponent();
    injector.onTransparentDialog((TransparentDialogActivity) this);
    // This is called only after the component has received this activity.
    super.onCreate(savedInstanceState);
  }
}
