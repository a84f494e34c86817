/*
 * Abstract holder for a title row's single text view, which a subclass finds and passes to the
 * constructor to keep.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAiTitleBinding extends ViewDataBinding {
  public final TextView titleView;

  public ItemAiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
