/*
 * Abstract binding base whose constructor passes the binding component, root and local field count
 * to ViewDataBinding. It stores four views in final fields for callers to reach directly.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that exposes the title, subtitle, action button and recycler view of its layout.
 */
public abstract class PdfAdjustSizeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final AppCompatImageView actionButton;

  /**
   * Arguments come in the order title, subtitle, action button, recycler view. The title and
   * subtitle are both TextView, so swapping them compiles but binds the wrong views.
   */
  public PdfAdjustSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, AppCompatImageView actionButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}
