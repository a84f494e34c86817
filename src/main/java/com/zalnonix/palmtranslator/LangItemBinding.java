/*
 * Abstract data binding base that keeps four final view references, set once by its constructor
 * after ViewDataBinding is initialised.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LangItemBinding
  extends ViewDataBinding
{
  public final AppCompatImageView backButton;
  public final RelativeLayout container;
  public final View divider;
  public final TextView titleText;
  
  /**
   * Subclasses must pass titleText before divider, which is a different order from the field
   * declarations.
   */
  public LangItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, RelativeLayout container, TextView titleText, View divider)
  {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
  }
}
