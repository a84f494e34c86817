/*
 * Hooks dependency injection into a binding fragment: on attach it wraps the host context with
 * this fragment and injects the instance through the component from generatedComponent. The
 * ComponentManager is built lazily once and reused by every later call. getContext returns that
 * wrapper, not the host context. View-model factories come from AppContextHelper when it returns
 * one, otherwise from the base class.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountPreviewFragment;

public abstract class BaseScanFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
  implements GeneratedComponent<Object> {
  public ContextWrapper componentContext;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call this; the null check on componentContext lets injection run only
   * on the first call.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = new InjectedContextWrapper(super.getContext(), this);
      ((ImageCountPreviewFragment_GeneratedInjector)generatedComponent())
          .inject((ImageCountPreviewFragment) BaseScanFragment.this);
    }
  }

  @Override
  public Context getContext() {
    // Null until injectIfNeeded has run from onAttach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = AppContextHelper.getViewModelFactory(this);
    if (factory != null) return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field stops concurrent first calls from building two
    // ComponentManager instances.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new InjectedContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If the fragment was already injected, the activity found behind its wrapper must be the one
    // now attaching.
    AppContextHelper.checkState(
        componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
        StringDecoder.decode(new byte[]{}, new byte[]{})
    );
    injectIfNeeded();
  }
}
