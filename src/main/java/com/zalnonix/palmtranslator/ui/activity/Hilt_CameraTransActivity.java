/*
 * Creates one component holder per activity lazily and, in onCreate, casts its component to
 * CameraTransActivityInjector and injects this activity before the base onCreate runs. The
 * view-model factory comes from AppContextHelper unless that returns null.
 */
package com.zalnonix.palmtranslator.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CameraTransActivity extends com.zalnonix.frame.base.BetterBaseActivity implements com.zalnonix.palmtranslator.GeneratedComponent<Object> {
  /**
   * This field is volatile so that a manager published under the lock is seen fully built by
   * threads that read it without locking.
   */
  public volatile com.zalnonix.palmtranslator.ActivityComponentManager componentManager;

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
    ViewModelProvider.Factory hiltFactory = com.zalnonix.palmtranslator.AppContextHelper.getViewModelFactory(this);
    if (hiltFactory != null) return hiltFactory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The cast throws ClassCastException if the component does not implement this injector type.
    com.zalnonix.palmtranslator.CameraTransActivityInjector injector = (com.zalnonix.palmtranslator.CameraTransActivityInjector) generatedComponent();
    injector.injectCameraTransActivity((CameraTransActivity) this);
    super.onCreate(savedInstanceState);
  }
}
