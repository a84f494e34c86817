/*
 * Builds OfficePreviewViewModel instances from three injected providers. Each create call reads
 * every provider at that moment, so the view model gets whatever instances the providers hand out
 * then. The values are not fixed when the factory is made. The SavedStateHandle argument is not
 * forwarded to the view model.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.zalnonix.palmtranslator.ui.fragment.OfficePreviewViewModel;

public final class OfficePreviewViewModelFactory implements ViewModelFactory {

    public final Provider<Context> contextProvider;
    public final Provider<LocalRepository> localRepository;
    public final Provider<OcrRepository> ocrRepository;

    public OfficePreviewViewModelFactory(Provider<Context> contextProvider,
                                         Provider<LocalRepository> localRepository,
                                         Provider<OcrRepository> ocrRepository) {
        this.contextProvider = contextProvider;
        this.localRepository = localRepository;
        this.ocrRepository = ocrRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Arguments are passed in the order the view model constructor takes them: context, then
        // local repository, then OCR repository.
        return new OfficePreviewViewModel(contextProvider.get(), localRepository.get(),
                ocrRepository.get());
    }
}
