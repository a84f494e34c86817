/*
 * Declares the views of the AI writer screen for a binding subclass to supply. Unlike the other
 * bindings it looks nothing up itself: the subclass constructor finds the views and passes them
 * in, and this class only stores them. It also leaves setClick abstract, so the subclass decides
 * how a click listener reaches the views and whether it is kept in clickListener, which getClick
 * returns.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AiWriterBinding extends ViewDataBinding {
  public final LinearLayout llAiFun;

  public final LinearLayout llAiModel;

  public final TextView btnExport;

  public final AppCompatImageButton ivBack;

  public final ImageView ivCloseTip;

  public final FrameLayout ivZoomIn;

  public final TextView btnRegenerate;

  public final FrameLayout ivZoomOut;

  public final TextView btnVipAction;

  public final EditText etContent;

  public final EditText etReasoning;

  public final FrameLayout flTip;

  public final AppCompatImageView ivAiModel;

  public final AppCompatImageView ivStatus;

  public final ImageView ivStatus2;

  public final RelativeLayout rlNav;

  public final View spaceDownEdit;

  public final TextView tvAiModel;

  public final TextView tvTextCount;

  public final AppCompatTextView tvTitle;

  public final TextView tvTitleInput;

  /**
   * Public and mutable; getClick reads it, and it stays null until something assigns it.
   */
  public View.OnClickListener clickListener;

  /**
   * Every view argument is stored as given. _localFieldCount goes to ViewDataBinding and sets how
   * many observable fields the subclass may register.
   */
  public AiWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAiFun, LinearLayout llAiModel, TextView btnExport, AppCompatImageButton ivBack,
      ImageView ivCloseTip, FrameLayout ivZoomIn, TextView btnRegenerate, FrameLayout ivZoomOut,
      TextView btnVipAction, EditText etContent, EditText etReasoning, FrameLayout flTip,
      AppCompatImageView ivAiModel, AppCompatImageView ivStatus, ImageView ivStatus2,
      RelativeLayout rlNav, View spaceDownEdit, TextView tvAiModel, TextView tvTextCount,
      AppCompatTextView tvTitle, TextView tvTitleInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAiFun = llAiFun;
    this.llAiModel = llAiModel;
    this.btnExport = btnExport;
    this.ivBack = ivBack;
    this.ivCloseTip = ivCloseTip;
    this.ivZoomIn = ivZoomIn;
    this.btnRegenerate = btnRegenerate;
    this.ivZoomOut = ivZoomOut;
    this.btnVipAction = btnVipAction;
    this.etContent = etContent;
    this.etReasoning = etReasoning;
    this.flTip = flTip;
    this.ivAiModel = ivAiModel;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.rlNav = rlNav;
    this.spaceDownEdit = spaceDownEdit;
    this.tvAiModel = tvAiModel;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.tvTitleInput = tvTitleInput;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  /**
   * This class attaches no listener itself; only an implementation of this method can.
   */
  public abstract void setClick(View.OnClickListener clickListener);
}
