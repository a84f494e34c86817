/*
 * Declares the four views of an ID-card item: two icons, a ShadowLayout container and a
 * description text. They come from a subclass's constructor rather than being looked up here, and
 * this abstract class leaves the binding hooks to that subclass.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.lihang.ShadowLayout;

public abstract class ItemIdCardBinding extends ViewDataBinding {
  public final AppCompatImageView arrow;

  public final AppCompatImageView icon;

  public final ShadowLayout layout;

  public final TextView descText;

  public ItemIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView icon, ShadowLayout layout, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.layout = layout;
    this.descText = descText;
  }
}
