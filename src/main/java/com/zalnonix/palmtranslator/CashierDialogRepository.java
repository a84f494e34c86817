package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.TestViewModule;

public final class CashierDialogRepository implements ViewModelFactory {
    public final InstanceProvider<CameraRepository> repositoryProvider;

    public CashierDialogRepository(InstanceProvider<CameraRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TestViewModule(this.repositoryProvider.get());
    }
}
