/*
 * Extends ContainerNewBaseActivity with a lazily built component holder and, in onCreate, hands
 * this activity to the component's bindMainActivity before the base onCreate runs. View models use
 * AppContextHelper's factory when it returns one.
 */
package com.zalnonix.palmtranslator.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_MainActivity extends com.zalnonix.palmtranslator.ui.activity.ContainerNewBaseActivity implements com.zalnonix.palmtranslator.GeneratedComponent<Object> {
  public volatile com.zalnonix.palmtranslator.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking. The volatile read skips the lock once the manager exists,
    // and the locked recheck prevents a second manager from being built.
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
    // A non-null helper factory wins; otherwise the ContainerNewBaseActivity chain supplies the
    // default.
    if (hiltFactory != null) return hiltFactory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    com.zalnonix.palmtranslator.MainActivityAware injector = (com.zalnonix.palmtranslator.MainActivityAware) generatedComponent();
    injector.bindMainActivity((MainActivity) this);
    // ContainerNewBaseActivity's onCreate runs only after binding.
    super.onCreate(savedInstanceState);
  }
}
