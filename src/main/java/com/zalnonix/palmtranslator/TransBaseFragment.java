/*
 * A base fragment for data-bound screens that gives its subclass a wrapped context and injects
 * members when it is attached. initContextWrapper wraps the host context once and runs the
 * injection. The component behind that injection is created lazily, a single time, under
 * componentLock. The view model factory and the layout inflater go through the same fragment-aware
 * wrapping.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;

public abstract class TransBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponent<Object> {

    public ContextWrapper contextWrapper;

    /**
     * volatile makes the double-checked creation in generatedComponent show other threads a fully
     * built ComponentManager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void initContextWrapper() {
        // The null check makes this run once per instance, so the two onAttach overloads that both
        // call it do not inject twice.
        if (contextWrapper == null) {
            Context mContext = super.getContext();
            contextWrapper = new InjectedContextWrapper(mContext, this);
            ((QuickTransformFragmentInjector) generatedComponent()).injectQuickTransformFragment((QuickTransformFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has created the wrapper.
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory bindFactory = AppContextHelper.getViewModelFactory(this);
        // Uses the helper's factory when it provides one and otherwise falls back to the
        // fragment's default.
        if (bindFactory != null) {
            return bindFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater mLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater wraps the superclass inflater together with this fragment, so views
        // inflated through it see the fragment-aware context.
        return LayoutInflater.from(new InjectedContextWrapper(mLayoutInflater, this));
    }
    @Deprecated
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The state check fails when a wrapper already exists but its activity differs from the
        // one now attaching.
        AppContextHelper.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initContextWrapper();
    }
}
