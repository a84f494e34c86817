/*
 * Base for a data-binding fragment that takes its dependencies from a lazily built component and
 * exposes a wrapped context. On the first attach, injectIfNeeded wraps the host context, stores
 * the wrapper and injects the fragment through the component, which requires the concrete instance
 * to be an RCWeChatLoginFragment. Later attaches do nothing because the wrapper is already set.
 * getContext and the layout inflater both go through the wrapper. The view-model factory falls
 * back to the default when AppContextHelper provides none.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;

public abstract class BaseBindingFragment12 extends BaseDataBindingFragment implements GeneratedComponent<Object> {
    /**
     * Volatile so that the double-checked lock in generatedComponent sees a fully built manager
     * from other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has run during attach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHelper.getViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager is built; the second check, under the
        // lock, stops two threads that both saw null from creating two managers.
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
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the existing wrapper resolves to this same
        // activity.
        AppContextHelper.check(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        injectIfNeeded();
    }

    // Wraps the host context once and injects the fragment's dependencies.
    public final void injectIfNeeded() {
        // This null check makes injection happen once per instance, even though both onAttach
        // overloads call this method.
        if (contextWrapper == null) {
            Context actual = super.getContext();
            contextWrapper = new InjectedContextWrapper(actual, this);
            ((WeChatLoginFragmentInjector) generatedComponent()).injectFragment((RCWeChatLoginFragment) this);
        }
    }
}
