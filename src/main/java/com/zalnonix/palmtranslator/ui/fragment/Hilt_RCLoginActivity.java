/*
 * Builds a component for the login activity on first request and uses it to inject the activity at
 * creation. For ViewModels it prefers the factory from AppContextHelper over the one inherited
 * from AppCompatActivity.
 */
package com.zalnonix.palmtranslator.ui.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ActivityComponentManager;
import com.zalnonix.palmtranslator.AppContextHelper;
import com.zalnonix.palmtranslator.GeneratedComponent;
import com.zalnonix.palmtranslator.RCLoginActivityComponent;

public abstract class Hilt_RCLoginActivity extends AppCompatActivity implements GeneratedComponent<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory creetFactory = AppContextHelper.getViewModelFactory(this);
    // Only a non-null factory from the helper replaces the inherited default.
    if (creetFactory != null) {
      return creetFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Returns the generated component for this activity
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking with the volatile field and componentLock creates one
    // ActivityComponentManager even if threads race on the first call. Later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injection has to happen before super.onCreate so injected fields are set for anything the
   * inherited creation steps reach. The cast fails unless this object is an RCLoginActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((RCLoginActivityComponent) generatedComponent()).injectActivity((RCLoginActivity) this);
    super.onCreate(savedInstanceState);
  }
}
