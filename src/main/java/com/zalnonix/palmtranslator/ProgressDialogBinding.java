/*
 * Abstract binding that takes its progress bar ready-made from the subclass instead of looking it
 * up, and passes the local field count on.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressDialogBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
