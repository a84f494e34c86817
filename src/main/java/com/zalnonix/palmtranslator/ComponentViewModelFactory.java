/*
 * ViewModelProvider factory that picks a maker for each requested class. Classes whose name is a
 * key in the injected map are built by that map's ViewModelFactory with a SavedStateHandle. Every
 * other class goes to a standard SavedStateViewModelFactory. Both paths share the same owner and
 * default arguments, so saved state is restored the same way for either kind.
 */
package com.zalnonix.palmtranslator;

import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * An injected activity's (or fragment's) view-model factory: a view model the component knows (by class name) is
 * made by its ViewModelFactory with the component's repositories, any other by the activity's
 * default factory.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Keys are fully qualified class names as returned by Class.getName, such as
     * "com.example.MainViewModel".
     */
    private final Map<String, ViewModelFactory> factories;
    private final ViewModelProvider.Factory delegate;
    private final AbstractSavedStateViewModelFactory injected;

    public ComponentViewModelFactory(ComponentActivity owner, Map<String, ViewModelFactory> factories) {
        // The activity's intent extras become the default saved-state values; with no intent the
        // defaults are null.
        this(owner.getApplication(), owner, owner.getIntent() != null ? owner.getIntent().getExtras() : null, factories);
    }

    /** A fragment's: its arguments are the saved state's defaults. */
    public ComponentViewModelFactory(Fragment owner, Map<String, ViewModelFactory> factories) {
        this(owner.requireActivity().getApplication(), owner, owner.getArguments(), factories);
    }

    private ComponentViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs,
            Map<String, ViewModelFactory> factories) {
        this.factories = factories;
        // Handles view models the map does not know, including those with application or
        // SavedStateHandle constructors.
        this.delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
        this.injected = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                // Reached only after create has checked that the name is in the map, so get
                // returns a factory; cast checks the result's type.
                return modelClass.cast(ComponentViewModelFactory.this.factories.get(modelClass.getName()).create(handle));
            }
        };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // For example, a class named in the map goes to injected, while a class not in it falls
        // through to delegate.
        if (factories.containsKey(modelClass.getName())) {
            return injected.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}
