/*
 * Defines the fields of a list page binding (back, favorite, list and two texts) and leaves the
 * view lookup to a subclass that passes the views in.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * It is abstract because it does not implement the ViewDataBinding methods, so only a subclass can
 * be created.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  public final FrameLayout imageButtonBack;

  public final ImageButton btnBack;

  public final LinearLayout imageButtonFavorite;

  public final RecyclerView rvList;

  public final TextView tvDes;

  public final TextView tvTitle;

  /**
   * Stores the given views as they are, with no lookup and no null check.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageButtonBack, ImageButton btnBack, LinearLayout imageButtonFavorite,
      RecyclerView rvList, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonBack = imageButtonBack;
    this.btnBack = btnBack;
    this.imageButtonFavorite = imageButtonFavorite;
    this.rvList = rvList;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
