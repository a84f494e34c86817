/*
 * Builds a TestViewModule for each create call, passing it the OcrRepository that the provider
 * returns at that moment. The SavedStateHandle is not used.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.TestViewModule;
import javax.inject.Provider;

public final class CashierDialogRepository implements ViewModelFactory {
    public final Provider<OcrRepository> repositoryProvider;

    public CashierDialogRepository(Provider<OcrRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TestViewModule(this.repositoryProvider.get());
    }
}
