package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.ImgCropViewModel;

public final class ImgCropViewModelFactory implements SavedStateViewModelCreator {

    public final InstanceProvider<LocalRepository> viewModelProvider;

  public   ImgCropViewModelFactory(InstanceProvider<LocalRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle state) {

            LocalRepository repository = viewModelProvider.get();

        return (new ImgCropViewModel(repository));
    }
}
