package com.zalnonix.palmtranslator;

import androidx.lifecycle.MutableLiveData;

import com.zalnonix.palmtranslator.model.bean.RCFilter;
import com.zalnonix.palmtranslator.ui.fragment.RCCropImageInnerFragment;

import org.jetbrains.annotations.NotNull;

public interface CropFragmentContract {
    void applyFilter(@NotNull RCFilter rcFilter);

    @NotNull
    MutableLiveData<Boolean> getLoading();

    @NotNull
    MutableLiveData<Boolean> getCropMode();

    @NotNull
    MutableLiveData<Boolean> getCompleted();

    void setInnerFragment(@NotNull RCCropImageInnerFragment inner);
}
