/*
 * An abstract base for bindings with a loading text and a progress bar. Subclasses pass both
 * views, already found, through the constructor, where they are fixed in final fields. The field
 * count goes to ViewDataBinding unchanged.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
  public final TextView loadingTv;

  public final ProgressBar progressBar;

  public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTv, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
  }
}
