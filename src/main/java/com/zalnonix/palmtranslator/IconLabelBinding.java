/*
 * Abstract data-binding class for a layout with an icon, a divider, an arrow and two text views;
 * the constructor passes root and field count to ViewDataBinding, then stores each view in a
 * public final field.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final ImageView iconImage, arrowImage;
  public final View divider;
  public final TextView labelText, valueText;

  public IconLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, View divider, ImageView arrowImage, TextView labelText, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
