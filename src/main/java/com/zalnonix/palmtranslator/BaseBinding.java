package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView subIcon;

  public final TextView viewSpacing;

  public View.OnClickListener clickListener;

  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
      TextView subtitleText, AppCompatImageView subIcon, TextView viewSpacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.subIcon = subIcon;
    this.viewSpacing = viewSpacing;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  public abstract void setClick(View.OnClickListener clickListener);
}
