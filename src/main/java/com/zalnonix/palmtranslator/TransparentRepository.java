/*
 * Factory that builds a FileManagerViewModel from a LocalRepository fetched from the provider on
 * every create call; the SavedStateHandle argument is not used, so no saved state reaches the view
 * model.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.fragment.FileManagerViewModel;
import javax.inject.Provider;

public final class TransparentRepository implements ViewModelFactory {
    public final Provider<LocalRepository> provider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FileManagerViewModel(this.provider.get());
    }

    public TransparentRepository(Provider<LocalRepository> provider) {
        this.provider = provider;
    }

}
