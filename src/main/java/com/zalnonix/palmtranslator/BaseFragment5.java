/*
 * Fragment base that gives its subclass a lazily built component and a wrapped context, and runs
 * member injection on first attach. generatedComponent creates the ComponentManager under
 * double-checked locking. injectIfNeeded wraps the parent context, stores it in componentContext
 * and asks the component to inject, and both onAttach overloads call it. getContext and the layout
 * inflater then expose the wrapped context, and the view-model factory comes from
 * AppContextHelper, with the inherited one as fallback.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment;

public abstract class BaseFragment5<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponent<Object> {
    public ContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseFragment5() {
    }

    /**
     * The null check on componentContext makes injection run at most once, even though both
     * onAttach overloads call this. The cast requires the instance to be an
     * IdPhotoPreviewFragment; any other subclass throws ClassCastException.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = new InjectedContextWrapper(parentContext, this);
            ((FragmentInjector)this.generatedComponent()).injectIdPhotoPreviewFragment((IdPhotoPreviewFragment)this);
        }

    }

    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded has run during attach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = AppContextHelper.getViewModelFactory(this);
        return (ViewModelProvider.Factory)(defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // volatile lets the unlocked first check see a fully built manager. The second check under
        // the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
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
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new InjectedContextWrapper(parentLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper must resolve to the same activity that is now being attached; a
        // first attach, with no wrapper yet, always passes.
        AppContextHelper.checkArgument(wrapper == null || ComponentManager.findActivity(wrapper) == activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.injectIfNeeded();
    }
}
