/*
 * Abstract holder for a row with six numbered texts, a name and a layout named viewCopyMove. A
 * subclass finds the views and passes them in, and the click variable lives in clickListener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView tvName;

  public final LinearLayout viewCopyMove;

  /**
   * getClick returns this field, so a setClick implementation must store the listener here for the
   * getter to see it.
   */
  public View.OnClickListener clickListener;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView tvName, LinearLayout viewCopyMove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvName = tvName;
    this.viewCopyMove = viewCopyMove;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  public abstract void setClick(View.OnClickListener listener);
}
