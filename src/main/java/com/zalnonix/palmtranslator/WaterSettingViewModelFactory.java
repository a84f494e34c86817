/*
 * Factory that ignores the saved state handle and returns a new WaterSettingViewModel on every
 * create call.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog;

public final class WaterSettingViewModelFactory implements ViewModelFactory {
    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new WaterMarkSettingDialog.WaterSettingViewModel();
    }
}
