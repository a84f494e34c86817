package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final TextView messageText;

  /**
   * @param _bindingComponent The binding component (for Data Binding).
   * @param _root The root view.
   * @param _localFieldCount The number of fields before the ones declared in this layout.
   */
  public ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ProgressBar progressBar, LinearLayout one, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

}
