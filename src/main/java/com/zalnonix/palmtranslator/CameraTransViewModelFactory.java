/*
 * Builds a CameraTransViewModel for a SavedStateHandle by taking one LocalRepository and one
 * OcrRepository from the two injected providers; the handle itself is not passed to the view
 * model.
 */
package com.zalnonix.palmtranslator;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransViewModel;

public final class CameraTransViewModelFactory implements ViewModelFactory {
  public final Provider<LocalRepository> transProvider;

  public final Provider<OcrRepository> cameraProvider;

  public CameraTransViewModelFactory(Provider<LocalRepository> transProvider,
      Provider<OcrRepository> cameraProvider) {
    this.transProvider = transProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // Each create call asks both providers again, so whether repositories are shared depends on
    // how the providers are scoped.
    return new CameraTransViewModel(transProvider.get(), cameraProvider.get());
  }
}
