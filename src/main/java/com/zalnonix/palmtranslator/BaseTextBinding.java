/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * ViewDataBinding and keeps the given TextView as titleView.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

  public final TextView titleView;

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot,TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = view;
  }

}
