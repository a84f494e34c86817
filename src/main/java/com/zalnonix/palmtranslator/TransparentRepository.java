package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.FileManagerViewModel;

public final class TransparentRepository implements ViewModelFactory {
    public final Provider<FileManagerRepository> provider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FileManagerViewModel(this.provider.get());
    }

    public TransparentRepository(Provider<FileManagerRepository> provider) {
        this.provider = provider;
    }

}
