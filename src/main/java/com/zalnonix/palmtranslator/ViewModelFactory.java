package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Makes one kind of view model from its saved state; the component keeps one per view model it injects. */
public interface ViewModelFactory {
    /**
     * The handle carries that view model's saved state into the new instance.
     */
    ViewModel create(SavedStateHandle handle);
}
