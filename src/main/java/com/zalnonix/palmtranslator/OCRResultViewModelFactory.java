/*
 * Creates an OCRResultViewModel from two injected providers each time the ViewModelFactory
 * contract asks for one.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.zalnonix.palmtranslator.ui.fragment.OCRResultViewModel;

public final class OCRResultViewModelFactory implements ViewModelFactory {
    public final Provider<LocalRepository> ocrProvider;
    public final Provider<OcrRepository> repositoryProvider;


    @Override
    public ViewModel create(SavedStateHandle handle) {

        // Each call asks both providers again, so whether repositories are shared depends on their
        // bindings; the LocalRepository is passed first and the OcrRepository second.
        return new OCRResultViewModel(this.ocrProvider.get(), this.repositoryProvider.get());
    }

    public OCRResultViewModelFactory(Provider<LocalRepository> ocrProvider, Provider<OcrRepository> repositoryProvider) {
        super();
        this.ocrProvider = ocrProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
