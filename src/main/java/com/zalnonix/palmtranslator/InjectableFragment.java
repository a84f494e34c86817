/*
 * A data-binding fragment base that supplies an injected context and a lazily built dependency
 * component. Attaching to a host creates an InjectedContextWrapper around the base context once
 * and runs injection through generatedComponent. From then on, getContext and inflated views use
 * that wrapper. The component manager is created under a lock on first use and shared by later
 * calls.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.RCIDListFragment;

public abstract class InjectableFragment extends BaseDataBindingFragment
        implements GeneratedComponent<Object> {
    /**
     * Stays null until an onAttach runs, so getContext returns null before attachment.
     */
    public ContextWrapper contextWrapper;

    // Created lazily under componentLock in get().
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    // Wraps the base context once and injects the fragment's dependencies.
    public final void initContextWrapper() {
        // The null check makes wrapping and injection happen only on the first attach. Later
        // attaches reuse the same wrapper.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new InjectedContextWrapper(baseContext, this);
            ((RCIDListFragmentInjector) generatedComponent()).injectRCIDListFragment((RCIDListFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
    }

    // Prefers the injected factory and falls back to the default one.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The injected factory, when available, takes priority for view models this fragment
        // creates.
        ViewModelProvider.Factory factory = AppContextHelper.getViewModelFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: volatile plus the lock ensure only one ComponentManager is
        // built even with concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.get();
    }

    // Inflated views get the injected context wrapper.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's result means views inflated for this fragment see the injected
        // context, not the plain host context.
        return LayoutInflater.from(new InjectedContextWrapper(cloneInContext, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing context wrapper must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        // The state check fails when a wrapper from an earlier attach belongs to a different
        // activity.
        AppContextHelper.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        initContextWrapper();
    }
}
