/*
 * Builds ImgCropViewModel instances for a view-model factory. It pulls a LocalRepository from an
 * injected provider each time a model is created.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.ImgCropViewModel;

import javax.inject.Provider;

public final class ImgCropViewModelFactory implements ViewModelFactory {

    public final Provider<LocalRepository> viewModelProvider;

  public   ImgCropViewModelFactory(Provider<LocalRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle state) {

            // The provider is asked on every create call, so each new view model receives whatever
            // instance the provider returns at that moment.
            LocalRepository repository = viewModelProvider.get();

        return (new ImgCropViewModel(repository));
    }
}
