package com.zalnonix.palmtranslator;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel;

public final class OfficePreviewViewModelFactory implements ViewModelFactory {

    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<LocalRepository> localRepository;
    public final DependencyProvider<OcrRepository> ocrRepository;

    public OfficePreviewViewModelFactory(DependencyProvider<Context> contextProvider,
                                         DependencyProvider<LocalRepository> localRepository,
                                         DependencyProvider<OcrRepository> ocrRepository) {
        this.contextProvider = contextProvider;
        this.localRepository = localRepository;
        this.ocrRepository = ocrRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new OfficePreviewViewModel(contextProvider.get(), localRepository.get(),
                ocrRepository.get());
    }
}
