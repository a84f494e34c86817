/*
 * Abstract binding for a layout holding a CropView; it keeps no view and passes only component,
 * root and field count upward.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CropView;

public abstract class CropViewBinding extends ViewDataBinding {
  public CropViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropView mCropView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
