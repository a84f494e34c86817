/*
 * Builds a ShareViewModel from a LocalRepository and an OcrRepository. Each Provider is held as
 * given and its get is called on every create call rather than at construction, so each view model
 * receives whatever the providers return at that moment.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.zalnonix.palmtranslator.ui.fragment.ShareViewModel;

public final class ShareViewModelFactory implements ViewModelFactory {

    public final Provider<LocalRepository> repoProvider;
    public final Provider<OcrRepository> settingsProvider;

    public ShareViewModelFactory(Provider<LocalRepository> repository, Provider<OcrRepository> getScannedSettingsUseCaseProvider) {
        this.repoProvider = repository;
        this.settingsProvider = getScannedSettingsUseCaseProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {

        return new ShareViewModel(
                repoProvider.get(),
                settingsProvider.get()
        );
    }
}
