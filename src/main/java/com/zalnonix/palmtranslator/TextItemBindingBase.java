/*
 * An abstract data-binding base holding the three text views tvCreatetime, tvPoints and
 * tvSourcetype, which a subclass finds and passes in. It adds no binding logic of its own.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding {
  public final TextView tvCreatetime;

  public final TextView tvPoints;

  public final TextView tvSourcetype;

  public TextItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreatetime, TextView tvPoints, TextView tvSourcetype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreatetime = tvCreatetime;
    this.tvPoints = tvPoints;
    this.tvSourcetype = tvSourcetype;
  }
}
