/*
 * Declares the view fields shared by selectable record item bindings, from the checkbox and more
 * icon to the name, time and overlay. Concrete bindings look the views up and pass them to the
 * constructor, which only stores them. A binding whose layout lacks a view passes null for it, as
 * the grid binding does for four of them.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract: it holds the views and leaves the data-binding hooks to its subclasses.
 */
public abstract class RecordItemSelectBinding extends ViewDataBinding {
  public final AppCompatImageView checkBox;

  public final AppCompatImageView moreIcon;

  public final CardView cvImage;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView cover;

  public final RoundRectView rrCount;

  public final RoundRectView rrDes;

  public final TextView countText;

  public final TextView typeText;

  public final TextView nameText;

  public final AppCompatImageView unreadDot;

  public final TextView timeText;

  public final View overlay;

  /**
   * The local field count goes to ViewDataBinding unchanged, and no view argument is checked for
   * null.
   */
  public RecordItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkBox, AppCompatImageView moreIcon, CardView cvImage,
      ConstraintLayout rootLayout, AppCompatImageView cover, RoundRectView rrCount,
      RoundRectView rrDes, TextView countText, TextView typeText, TextView nameText,
      AppCompatImageView unreadDot, TextView timeText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.moreIcon = moreIcon;
    this.cvImage = cvImage;
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.rrCount = rrCount;
    this.rrDes = rrDes;
    this.countText = countText;
    this.typeText = typeText;
    this.nameText = nameText;
    this.unreadDot = unreadDot;
    this.timeText = timeText;
    this.overlay = overlay;
  }
}
