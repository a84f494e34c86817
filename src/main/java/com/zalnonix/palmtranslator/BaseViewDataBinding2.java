/*
 * An abstract binding that stores the thirteen views its constructor receives in public final
 * fields, with a click listener variable. A concrete subclass implements setClick and decides how
 * that listener reaches the views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewDataBinding2 extends ViewDataBinding {
  public final ImageView mboundView1;

  public final FrameLayout flStarCustomize;

  public final ImageView ivNoCollection;

  public final RelativeLayout layoutNothing;

  public final TextView mboundView10;

  public final LinearLayout ivBanner;

  public final LinearLayout llGoCamera;

  public final RecyclerView rvAction;

  public final ImageView mboundView3;

  public final TextView mboundView8;

  public final TextView ivDismiss;

  public final TextView mboundView9;

  public final TextView tvCardNum;

  public View.OnClickListener mClick;

  /**
   * Many parameters share a type, among them several TextViews and ImageViews. Callers must keep
   * this exact order: a swapped pair compiles silently and binds the wrong view.
   */
  public BaseViewDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mboundView1, FrameLayout flStarCustomize, ImageView ivNoCollection,
      RelativeLayout layoutNothing, TextView mboundView10, LinearLayout ivBanner,
      LinearLayout llGoCamera, RecyclerView rvAction, ImageView mboundView3, TextView mboundView8,
      TextView ivDismiss, TextView mboundView9, TextView tvCardNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView1 = mboundView1;
    this.flStarCustomize = flStarCustomize;
    this.ivNoCollection = ivNoCollection;
    this.layoutNothing = layoutNothing;
    this.mboundView10 = mboundView10;
    this.ivBanner = ivBanner;
    this.llGoCamera = llGoCamera;
    this.rvAction = rvAction;
    this.mboundView3 = mboundView3;
    this.mboundView8 = mboundView8;
    this.ivDismiss = ivDismiss;
    this.mboundView9 = mboundView9;
    this.tvCardNum = tvCardNum;
  }

  /**
   * Returns mClick, which stays null until a setClick implementation or other code assigns it.
   */
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setClick(View.OnClickListener click);
}
