/*
 * Data-binding holder that exposes two image views and the root relative layout of a fragment
 * layout.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentIdPhotoMaskBinding extends ViewDataBinding {
  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final RelativeLayout rootLayout;

  /**
   * previewContainerView is taken by the constructor but not stored, so the fragment container
   * cannot be reached through this binding.
   */
  public FragmentIdPhotoMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      FragmentContainerView previewContainerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rootLayout = rootLayout;
  }
}
