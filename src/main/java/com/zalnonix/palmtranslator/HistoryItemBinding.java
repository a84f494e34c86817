/*
 * Abstract binding that holds one history row's views: the original text, its translation and a
 * title view, typed as a plain View. The constructor only stores them after the base binding is
 * set up.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {
  public final TextView tvOrig;

  public final TextView tvTranslate;

  public final View tvLossTitle;

  public HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrig, TextView tvTranslate, View tvLossTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrig = tvOrig;
    this.tvTranslate = tvTranslate;
    this.tvLossTitle = tvLossTitle;
  }
}
