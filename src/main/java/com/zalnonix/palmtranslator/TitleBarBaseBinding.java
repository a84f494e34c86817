/*
 * An abstract binding that stores three views a subclass passes in, imgHint, txtHint and the
 * button txtKnow, in public final fields. The base arguments go unchanged to ViewDataBinding, and
 * no binding logic is added.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imgHint;

  public final TextView txtHint;

  public final Button txtKnow;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHint, TextView txtHint, Button txtKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHint = imgHint;
    this.txtHint = txtHint;
    this.txtKnow = txtKnow;
  }
}
