/*
 * An abstract ViewDataBinding that only passes its three arguments on to the superclass
 * constructor, adding nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceVmBindingBase extends ViewDataBinding {
  public SpaceVmBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
