/*
 * Holds the two buttons and the icon of a two-button layout for data binding, and leaves the
 * binding logic to subclasses.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final AppCompatImageView iconView;

  /**
   * The constructor never sets this field, so it stays null until something assigns it.
   */
  public DialogViewModel mViewModel;

  public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, AppCompatImageView iconView,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconView = iconView;
  }
}
