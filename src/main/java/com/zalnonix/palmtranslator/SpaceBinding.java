/*
 * Abstract data-binding class whose only view field is a Space, stored after the base
 * ViewDataBinding constructor runs.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceBinding extends ViewDataBinding {
  public final Space space;

  public SpaceBinding(Object bindingComponent, View root, int localFieldCount, Space space) {
    super(bindingComponent, root, localFieldCount);
    this.space = space;
  }
}
