/*
 * Base for CameraTransFragment that builds a dependency component lazily and injects the fragment
 * the first time it attaches. get() creates the ComponentManager once, using double-checked
 * locking on componentLock. injectIfNeeded wraps the host context in an InjectedContextWrapper,
 * stores it as baseContext and calls injectCameraTransFragment. getContext and the layout inflater
 * then expose that wrapper. Both onAttach overloads trigger injection, and a non-null baseContext
 * marks it as done.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;

public abstract class CameraTransFragmentBase<T extends ViewDataBinding> extends BindingFragment<T> implements ComponentHolder<Object> {
    public ContextWrapper baseContext;
    /**
     * volatile so that the unlocked first null check in get() sees a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // A non-null baseContext means injection already happened, so repeated attach calls inject
        // only once.
        if (this.baseContext == null) {
            this.baseContext = new InjectedContextWrapper(super.getContext(), this);
            ((CameraTransFragmentInjector) get()).injectCameraTransFragment((CameraTransFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, which stays null until onAttach has run injectIfNeeded.
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from AppContextHelper takes priority; the superclass default is used only when
        // that returns null.
        ViewModelProvider.Factory factory = AppContextHelper.getViewModelFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object get() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the inflater's and is tied to
        // this fragment.
        return LayoutInflater.from(new InjectedContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that a fragment which already has a baseContext is being attached to the same
        // activity that context unwraps to; injection follows.
        AppContextHelper.checkState(this.baseContext == null || ComponentManager.unwrapActivity(this.baseContext) == activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        injectIfNeeded();
    }
}
