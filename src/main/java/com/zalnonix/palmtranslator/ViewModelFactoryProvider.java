/*
 * Declares one method that returns a set of ViewModelProvider factories.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public interface ViewModelFactoryProvider {
    public Set<ViewModelProvider.Factory> getViewModelFactories();
}
