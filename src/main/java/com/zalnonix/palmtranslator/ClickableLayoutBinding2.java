/*
 * Data-binding holder for a layout with header, content and footer rows, an icon, a list and two
 * text views. It also carries a nested header binding. Concrete subclasses receive a click
 * listener through the abstract setter.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.frame.views.title.ImageTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ClickableLayoutBinding2 extends ViewDataBinding {
  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public View.OnClickListener clickListener;

  public final LinearLayout headerLayout;

  public final ImageTextView iconView;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  /**
   * A nested HomeHeaderBinding, not a view, so the header's views are reached through that
   * binding's own fields.
   */
  public final HomeHeaderBinding shapeView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * rootContainer and roundRect are accepted but not stored. Only the other eight views and
   * bindings become fields.
   */
  public ClickableLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageTextView iconView, LinearLayout contentLayout,
      LinearLayout footerLayout, LinearLayout rootContainer, HomeHeaderBinding shapeView,
      RecyclerView recyclerView, RoundRectView roundRect, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.shapeView = shapeView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so each concrete binding decides how the listener reaches its views.
   */
  public abstract void setClick(View.OnClickListener clickListener);
}
