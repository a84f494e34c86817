package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.ShareViewModel;

/**
 * Builds ShareViewModel from a local repository and an OCR repository.
 */
public final class ShareViewModelFactory implements ViewModelFactory {

    public final InstanceProvider<LocalRepository> repoProvider;
    public final InstanceProvider<OcrRepository> settingsProvider;

    public ShareViewModelFactory(InstanceProvider<LocalRepository> repository, InstanceProvider<OcrRepository> getScannedSettingsUseCaseProvider) {
        this.repoProvider = repository;
        this.settingsProvider = getScannedSettingsUseCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        // Providers are queried on each create, so each view model gets whatever instance they
        // return then; the saved state handle is ignored.
        return new ShareViewModel(
                repoProvider.get(),
                settingsProvider.get()
        );
    }
}
